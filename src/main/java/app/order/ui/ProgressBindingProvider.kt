/*
 * Supplies the appeal progress screen's data binding by having the activity inflate and bind the
 * appeal progress layout on each call.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealProgressActivity

import app.databinding.ActivityOrderAppealProgressBinding

import com.weltaza.voice.R

internal class ProgressBindingProvider(
    private val activity: OrderAppealProgressActivity,
) : () -> ActivityOrderAppealProgressBinding {
    override fun invoke(): ActivityOrderAppealProgressBinding = activity.getDataBinding<ActivityOrderAppealProgressBinding>(R.layout.activity_order_appeal_progress)
}
