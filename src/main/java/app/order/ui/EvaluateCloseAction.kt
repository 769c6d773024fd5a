/*
 * Closes the evaluation screen when invoked by finishing its activity.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderEvaluateActivity

internal class EvaluateCloseAction(
    private val activity: OrderEvaluateActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
