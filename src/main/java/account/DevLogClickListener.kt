/*
 * Opens the developer screen's log whenever the attached view is clicked.
 */
package account

import android.view.View
import com.welvavan.potato.activity.DevActivity

class DevLogClickListener(private val activity: DevActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.openLog()
    }

}
