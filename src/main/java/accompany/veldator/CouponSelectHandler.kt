/*
 * Handles a tap on a coupon in the list. Tapping the coupon whose record id is already selected
 * sets the selection back to 0 and refreshes the adapter. Tapping a usable coupon stores its id
 * and finishes the screen. Any other tap does nothing.
 */
package accompany.veldator

import com.welvavan.http.model.home.veldator.AccompanyOrderCouponInfo
import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity

class CouponSelectHandler(private val activity: AccompanyOrderCouponListActivity) : (AccompanyOrderCouponInfo) -> Unit {
    override fun invoke(it: AccompanyOrderCouponInfo) {
        if (activity.selectedCouponId == it.couponsRecordId) {
            activity.selectedCouponId = 0
            activity.couponAdapter.setSelectedCouponId(activity.selectedCouponId)
        } else if (it.useStatus.isCanUse) {
            activity.selectedCouponId = it.couponsRecordId
            activity.finish()
        }
    }
}
