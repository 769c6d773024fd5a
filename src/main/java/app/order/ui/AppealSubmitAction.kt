/*
 * Starts the appeal submission by asking the activity to validate its input and submit.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealActivity

internal class AppealSubmitAction(
    private val activity: OrderAppealActivity,
) : () -> Unit {
    override fun invoke() {
        activity.validateAndSubmit()
    }
}
