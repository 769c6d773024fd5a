/*
 * Each invocation shows the activity's share dialog, the same as the refresh action.
 */
package app.share.ui

import com.welvavan.potato.activity.share.OperationActivity

class OperationReloadAction(private val activity: OperationActivity) : () -> Unit {
    override fun invoke() {
        activity.showShareH5Dialog()
    }
}
