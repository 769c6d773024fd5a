/*
 * Supplies the appeal screen's data binding by having the activity inflate and bind the appeal
 * layout each time it is invoked.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealActivity

import app.databinding.ActivityOrderAppealBinding

import com.weltaza.voice.R

internal class AppealBindingProvider(
    private val activity: OrderAppealActivity,
) : () -> ActivityOrderAppealBinding {
    override fun invoke(): ActivityOrderAppealBinding = activity.getDataBinding<ActivityOrderAppealBinding>(R.layout.activity_order_appeal)
}
