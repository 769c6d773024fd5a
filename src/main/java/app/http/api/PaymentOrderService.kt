/*
 * Creates a payment order from a body the caller builds, sends no sign header, and parses the
 * reply as native payment data.
 */
package app.http.api

import com.welvavan.http.response.recharge.NativePaymentResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentOrderService {
    @POST("rest/payment/order")
    suspend fun createPaymentOrder(@Body body: RequestBody): NativePaymentResponse
}
