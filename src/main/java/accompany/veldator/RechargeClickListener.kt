/*
 * Each invocation calls the place-order activity's submitOrder, not a recharge step.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class RechargeClickListener(private val activity: AccompanyPlaceOnOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.submitOrder()
    }
}
