/*
 * Sends a coupon tap in the backpack coupon fragment to a skill screen chosen from the coupon's
 * skill info.
 */
package app.veldator.detail

import com.welvavan.http.model.home.veldator.AccompanyOrderCouponInfo
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment

class CouponItemClickAction(
    private val fragment: BackPackGodCouponFragment
) : (AccompanyOrderCouponInfo) -> Unit {
    override fun invoke(p1: AccompanyOrderCouponInfo) {
        onCouponClick(p1)
    }

    fun onCouponClick(couponInfo: AccompanyOrderCouponInfo) {
        // A coupon without skill info does nothing when tapped.
        val skillItem = couponInfo.skillInfo
        if (skillItem != null) {
            // When isMoreSkillId is set, the screen listing all skills opens. Otherwise the order
            // list for that one skill opens, titled with the skill's name and keyed by its id.
            if (skillItem.isMoreSkillId) {
                AccompanyAllSkillActivity.start(context = fragment.requireContext())
            } else {
                AccompanySkillOrderListActivity.start(
                    context = fragment.requireContext(),
                    backTitle = skillItem.name,
                    skillId = skillItem.id
                )
            }
        }
    }
}
