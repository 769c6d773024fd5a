/*
 * Retry callback that simply has the report screen load its data.
 */
package account

import com.welvavan.potato.activity.ReportActivity

class ReportRetryAction(private val activity: ReportActivity) : () -> Unit {

    override fun invoke() {
        activity.loadData()
    }

}
