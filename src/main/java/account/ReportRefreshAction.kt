/*
 * Callback that asks the report screen to load its data again.
 */
package account

import com.welvavan.potato.activity.ReportActivity

class ReportRefreshAction(private val activity: ReportActivity) : () -> Unit {

    override fun invoke() {
        activity.loadData()
    }

}
