/*
 * Supplies the evaluation screen's data binding by having the activity inflate and bind the
 * evaluation layout each time it is invoked.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderEvaluateActivity

import app.databinding.ActivityOrderEvaluateBinding

import com.weltaza.voice.R

internal class EvaluateBindingProvider(
    private val activity: OrderEvaluateActivity,
) : () -> ActivityOrderEvaluateBinding {
    override fun invoke(): ActivityOrderEvaluateBinding = activity.getDataBinding<ActivityOrderEvaluateBinding>(R.layout.activity_order_evaluate)
}
