/*
 * Supplies the order center screen's data binding by having the activity inflate and bind the
 * order center layout on each call.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderCenterActivity

import app.databinding.ActivityOrderCenterBinding

import com.weltaza.voice.R

internal class CenterBindingProvider(
    private val activity: OrderCenterActivity,
) : () -> ActivityOrderCenterBinding {
    override fun invoke(): ActivityOrderCenterBinding = activity.getDataBinding<ActivityOrderCenterBinding>(R.layout.activity_order_center)
}
