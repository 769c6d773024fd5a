/*
 * Calls OrderApi.cancelAppeal for one order id and returns its result directly, letting any
 * exception propagate.
 */
package app.viewmodel.order

import order.api.OrderApi

class CustomerCancelOrderRequest(private val orderId: String) {
    suspend operator fun invoke() = OrderApi.cancelAppeal(orderId)
}
