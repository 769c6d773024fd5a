/*
 * Closes the user backpack screen when the attached view is clicked.
 */
package account

import android.view.View
import com.welvavan.potato.activity.UserBackpackActivity

class UserBackpackFinishClickListener(private val activity: UserBackpackActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
