/*
 * No-argument callback whose each invocation asks the place-order activity to run its coupon
 * choice step.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class CouponChoiceClickListener(private val activity: AccompanyPlaceOnOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.doOrderCouponChoice()
    }
}
