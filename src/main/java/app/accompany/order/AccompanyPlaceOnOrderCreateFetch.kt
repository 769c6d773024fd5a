/*
 * Lets an instance be invoked like a suspend function, passing an OrderCreateCoroutine's fields by
 * name to AccompanyApi.purchaseCoupon.
 */
package app.accompany.order

import app.account.AccompanyApi

class AccompanyPlaceOnOrderCreateFetch(
    private val orderCreate: OrderCreateCoroutine
) {

    suspend operator fun invoke() = AccompanyApi.purchaseCoupon(
        accompanyUserId = orderCreate.accompanyUserId,
        orderId = orderCreate.orderId,
        skillType = orderCreate.skillType,
        amount = orderCreate.amount,
        remark = orderCreate.remark
    )
}
