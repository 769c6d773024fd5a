/*
 * Each invocation asks the place-order activity to enter its recharge activity.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class RechargeButtonClickListener(private val activity: AccompanyPlaceOnOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.enterRechargeActivity()
    }
}
