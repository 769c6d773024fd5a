/*
 * Each invocation shows the activity's share dialog, despite the refresh name.
 */
package app.share.ui

import com.welvavan.potato.activity.share.OperationActivity

class OperationRefreshAction(private val activity: OperationActivity) : () -> Unit {
    override fun invoke() {
        activity.showShareH5Dialog()
    }
}
