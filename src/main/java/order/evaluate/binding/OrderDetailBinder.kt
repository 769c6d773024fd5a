/*
 * Fills an order card binding from an OrderBean. attach must be called before bind, because
 * binding is lateinit and any earlier access throws. bind sets the appeal hint first, then the
 * ordered item's details, then the price and coupon lines. The price and coupon lines differ
 * depending on whether the current user is the order's target.
 */
package order.evaluate.binding

import android.text.TextUtils
import android.view.View
import app.databinding.OrderCardBinding
import app.image.load5
import app.channel.ServiceLocator
import com.welvavan.http.model.order.OrderBean
import com.weltaza.voice.R

class OrderDetailBinder() {

    private lateinit var binding: OrderCardBinding

    fun attach(binding: OrderCardBinding) {
        this.binding = binding
    }

    /**
     * A null or empty text hides the whole title group, but the text is still assigned to
     * appealHint.
     */
    private fun showAppealHint(appealText: String? = null) {
        this.binding.titleGroup.visibility = if (TextUtils.isEmpty(appealText)) View.GONE else View.VISIBLE
        this.binding.appealHint.text = appealText
    }

    private fun bindCouponInfo(order: OrderBean) {
        // When the current user is the target, the card hides coupons and shows totalDiamonds
        // gained; otherwise it shows paidDiamonds spent, with coupons only if any exist.
        if (order.targetUserId == ServiceLocator.getCurrentUser().userId) {
            this.binding.couponGroup.visibility = View.GONE
            this.binding.orderPriceText.text = "获得：${order.totalDiamonds}钻石"
        } else if (order.coupons.isEmpty()) {
            this.binding.couponGroup.visibility = View.GONE
            this.binding.orderPriceText.text = "消耗：${order.paidDiamonds}钻石"
        } else {
            this.binding.couponGroup.visibility = View.VISIBLE
            var couponHint = ""
            var couponText = ""
            // Builds two parallel newline-separated columns of titles and amounts. Type 2 shows
            // usedAmount followed by 折, and any other type shows it as minus diamonds. For
            // example, coupons of type 2 with 8 and type 1 with 20 give the text "8折\n-20钻石".
            for (i in order.coupons.indices) {
                couponHint += order.coupons[i].title
                couponText += if (order.coupons[i].type == 2) {
                    "${order.coupons[i].usedAmount}折"
                } else {
                    "-${order.coupons[i].usedAmount}钻石"
                }
                // The separator is skipped after the last coupon, so neither column ends with an
                // empty line.
                if (i != order.coupons.size - 1) {
                    couponHint += "\n"
                    couponText += "\n"
                }
            }
            this.binding.couponHint.text = couponHint
            this.binding.couponText.text = couponText
            this.binding.couponsPriceHint.text = "优惠：${order.discountDiamonds}钻石"
            this.binding.orderPriceText.text = "消耗：${order.paidDiamonds}钻石"
        }
    }

    private fun bindOrderItem(order: OrderBean) {
        // The avatar comes from order.userInfo, while the name and gender come from
        // order.orderItem; gender 1 picks the male icon and any other value the female icon.
        this.binding.gameLogo.load5(order.userInfo.avatarUrl, 100, R.drawable.ic_login_logo)
        this.binding.userNameText.text = order.orderItem.nickname
        this.binding.sexIcon.setImageResource(
            if (order.orderItem.gender == 1) R.drawable.ic_man else R.drawable.ic_woman
        )
        this.binding.gameCountText.text = "${order.orderItem.skillName} *${order.orderItem.quantity}"
        this.binding.gameUnitPriceText.text = "${order.orderItem.diamonds.toString()}钻石"
        this.binding.gameUnitText.text = "/${order.orderItem.unit}"
    }

    fun bind(order: OrderBean, appealText: String? = null) {
        showAppealHint(appealText)
        bindOrderItem(order)
        bindCouponInfo(order)
    }
}
