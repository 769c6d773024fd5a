/*
 * Starts the evaluation submission by calling the activity's data check when invoked.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderEvaluateActivity

internal class EvaluateSubmitAction(
    private val activity: OrderEvaluateActivity,
) : () -> Unit {
    override fun invoke() {
        activity.checkData()
    }
}
