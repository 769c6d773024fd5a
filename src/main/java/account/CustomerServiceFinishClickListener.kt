/*
 * Closes the customer service screen when the attached view is clicked, whichever view it was.
 */
package account

import android.view.View
import com.welvavan.potato.activity.CustomerServiceActivity

class CustomerServiceFinishClickListener(private val activity: CustomerServiceActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
