/*
 * No-argument callback whose each invocation makes the place-order activity show its coupon list.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

class CouponClickListener(private val activity: AccompanyPlaceOnOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.showCouponList()
    }
}
