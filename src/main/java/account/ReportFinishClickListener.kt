/*
 * Finishes the report screen on click; the clicked view is not used.
 */
package account

import android.view.View
import com.welvavan.potato.activity.ReportActivity

class ReportFinishClickListener(private val activity: ReportActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
