/*
 * Creates a native payment order by turning the order fields into JSON with Gson and posting them.
 * Unlike the other repositories, no signature is computed for this request.
 */
package app.account

import app.http.api.PaymentOrderService
import app.net.http.GsonHolder
import app.net.http.NetworkManager
import com.welvavan.http.response.recharge.NativePaymentResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 支付订单仓库
 */
object PaymentRepo {
    private val api = NetworkManager.retrofit.create(PaymentOrderService::class.java)

    suspend fun createNativePayment(
        cliBuyerId: String,
        cpPrice: String,
        payChannel: String,
        cpOrderNo: String,
        payType: Int,
        goodsId: Int
    ): NativePaymentResponse {
        val params = mapOf(
            "timestamp" to System.currentTimeMillis() / 1000,
            "cliBuyerId" to cliBuyerId,
            "cpPrice" to cpPrice,
            "payChannel" to payChannel,
            "cpOrderNo" to cpOrderNo,
            "payType" to payType,
            "goodsId" to goodsId
        )
        val json = GsonHolder.instance.toJson(params)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        return api.createPaymentOrder(body)
    }
}
