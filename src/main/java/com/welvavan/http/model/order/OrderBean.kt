package com.welvavan.http.model.order

import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/**
 * An accompany order: orderSn its number, orderStatus where it stands, placeUserId the buyer, targetUserId the god;
 * skillName, quantity and price what was bought; customerStatus 1 once the buyer has contacted
 * customer service, evaluationStatus 1 once the buyer has evaluated it; pendingStatus 1 while the
 * god's service runs. userInfo is the other side of the order for the user viewing it, orderItem the
 * skill bought (with that user's name and gender); paidDiamonds what the buyer paid, discountDiamonds
 * what the coupons took off, totalDiamonds what the god earns. Parcelable: the appeal screen receives it.
 */
class OrderBean(
    val orderSn: String = "",
    var orderStatus: Int = 0,
    val placeUserId: String = "",
    val skillName: String = "",
    val quantity: Int = 0,
    val price: Int = 0,
    var customerStatus: Int = 0,
    var evaluationStatus: Int = 0,
    val targetUserId: String = "",
    var pendingStatus: Int = 0,
    var confirmTime: String = "",
    var completeTime: String = "",
    val userInfo: SimpleUserInfo = SimpleUserInfo(),
    val orderItem: OrderItem = OrderItem(),
    val coupons: List<UsedCoupon> = emptyList(),
    val paidDiamonds: Int = 0,
    val discountDiamonds: Int = 0,
    val totalDiamonds: Int = 0
) : JsonParcelable() {

    val isAlreadyEvaluate: Boolean get() = evaluationStatus == 1

    val isAlreadyChatService: Boolean get() = customerStatus == 1

    /** The skill bought: diamonds the price of one unit. */
    class OrderItem(
        val skillId: Int = 0,
        val skillName: String = "",
        val quantity: Int = 0,
        val diamonds: Int = 0,
        val unit: String = "",
        val nickname: String = "",
        val gender: Int = 0
    )

    /** A coupon used on the order: type 2 takes usedAmount tenths off (折), the others usedAmount diamonds. */
    class UsedCoupon(val title: String = "", val type: Int = 0, val usedAmount: Int = 0)

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(OrderBean::class.java)
    }
}
