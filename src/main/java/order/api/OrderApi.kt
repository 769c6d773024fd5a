/*
 * Wraps the order, appeal, evaluation and dispatch endpoints of app.http.api.order.OrderApi in one
 * object that holds a single Retrofit proxy. Queries, and withdrawAppeal, forward their arguments
 * unchanged. Order actions, evaluation and dispatch build a map stamped with
 * RequestUtils.currentTimeSeconds, sign it with Md5Signer, serialize that same map with
 * RequestUtils.createJsonBody, and pass the signature and body to the endpoint. The two appeal
 * submissions sign one map but send a second map built with the same timestamp, serialized with
 * JsonHelper into an OkHttp JSON body. Every function is suspend and returns the parsed response
 * type.
 */
package order.api

import app.environment.map.RequestUtils
import app.net.http.NetworkManager
import app.util3.JsonHelper
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.order.ApplyCancelServiceOrderListResponse
import com.welvavan.http.response.order.DispatchMessageResponse
import com.welvavan.http.response.order.DispatchOperateResponse
import com.welvavan.http.response.order.OrderAppealProgressResponse
import com.welvavan.http.response.order.OrderDetailResponse
import com.welvavan.http.response.order.OrderEvaluationResponse
import com.welvavan.http.response.order.OrderListResponse
import com.welvavan.http.response.order.RecentCompleteOrderListResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 订单相关接口的集中封装
 * 将 app.http.api.order.OrderApi 的调用聚合为静态方法
 */
object OrderApi {
    // 使用retrofit手动创建
    val api: app.http.api.order.OrderApi = NetworkManager.retrofit.create(app.http.api.order.OrderApi::class.java)

    // ==================== 订单列表相关接口 ====================

    /**
     * 获取订单列表
     */
    suspend fun fetchOrderList(
        type: String?,
        page: Int,
        pageSize: Int
    ): OrderListResponse {
        // type may be null and is passed through as is, together with page and pageSize.
        return api.getOrderList(type, page, pageSize)
    }

    /**
     * 获取最近完成订单列表
     */
    suspend fun fetchRecentCompleteOrders(): RecentCompleteOrderListResponse {
        // Passes the fixed argument "0", so callers cannot choose another value.
        // fetchApplyCancelList does the same.
        return api.getRecentCompleteOrders("0")
    }

    /**
     * 获取申请取消列表
     */
    suspend fun fetchApplyCancelList(): ApplyCancelServiceOrderListResponse {
        return api.getApplyCancelList("0")
    }

    /**
     * 获取订单详情
     */
    suspend fun fetchOrderDetail(orderSn: String): OrderDetailResponse {
        // orderSn is the only key used by the detail, evaluation and appeal queries in this
        // object.
        return api.getOrderDetail(orderSn)
    }

    // ==================== 订单操作相关接口 ====================

    /**
     * 取消订单
     */
    suspend fun cancelOrder(orderSn: String): SimpleResponse {
        // All order actions down to rejectApplyCancel sign and send the same two fields,
        // timestamp and orderSn. They differ only in which endpoint receives them.
        val timestamp = RequestUtils.currentTimeSeconds()
        // For example, orderSn "A100" puts the same two entries, orderSn "A100" and the current
        // timestamp, into both the signature and the body.
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.cancelOrder(sign, body)
    }

    /**
     * 确认订单
     */
    suspend fun confirmOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.confirmOrder(sign, body)
    }

    /**
     * 退款
     */
    suspend fun refundOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // refundOrder sends its signed body to the agreeCancel endpoint.
        return api.agreeCancel(sign, body)
    }

    /**
     * 确认付款
     */
    suspend fun confirmPayment(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // This action, like the others in this group, returns only a SimpleResponse. No order data
        // comes back, so callers must refetch to see the new state.
        return api.completePlace(sign, body)
    }

    /**
     * 关闭订单
     */
    suspend fun closeOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // closeOrder sends its signed body to the markOrderPending endpoint.
        return api.markOrderPending(sign, body)
    }

    /**
     * 发货
     */
    suspend fun shipOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // shipOrder sends its signed body to the applyPlaceCancel endpoint.
        return api.applyPlaceCancel(sign, body)
    }

    /**
     * 确认完成服务
     */
    suspend fun finishOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // finishOrder sends its signed body to the cancelService endpoint.
        return api.cancelService(sign, body)
    }

    /**
     * 取消申诉
     */
    suspend fun cancelAppeal(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // cancelAppeal sends its signed body to the cancelPlaceOrder endpoint. withdrawAppeal
        // further down reaches a different endpoint with no signature.
        return api.cancelPlaceOrder(sign, body)
    }

    /**
     * 删除订单
     */
    suspend fun deleteOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // deleteOrder sends its signed body to the inviteEvaluation endpoint.
        return api.inviteEvaluation(sign, body)
    }

    /**
     * 提交订单操作
     */
    suspend fun remindOrder(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        // remindOrder sends its signed body to submitService, and rejectApplyCancel below sends to
        // rejectCancel.
        return api.submitService(sign, body)
    }

    /**
     * 提交订单请求
     */
    suspend fun rejectApplyCancel(orderSn: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.rejectCancel(sign, body)
    }

    // ==================== 申诉/投诉相关接口 ====================

    /**
     * 提交申诉
     */
    suspend fun submitAppealRefund(
        orderSn: String,
        content: String,
        imageUrls: List<String>
    ): SimpleResponse {
        // One timestamp serves both maps below, so the signed map and the sent body agree on time,
        // order number, content and appeal type.
        val timestamp = RequestUtils.currentTimeSeconds()
        // In the signed map, appealUrls is the list already serialized by JsonHelper.toJson, so it
        // is a single value like the other fields.
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn,
            "content" to content,
            "appealUrls" to JsonHelper.toJson(imageUrls),
            "appealType" to "0" // 申诉类型固定为0
        )
        // The body that is actually sent keeps appealUrls as an array. The sent JSON therefore
        // carries a list of URLs, while the signed map carries that list's serialized form.
        val body = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn,
            "content" to content,
            "appealUrls" to imageUrls.toTypedArray(),
            "appealType" to "0"
        )
        // Only postBody is signed; body is serialized separately on the next line.
        val sign = Md5Signer.sign(postBody)
        // The request body is built directly with OkHttp's toRequestBody and an explicit JSON
        // UTF-8 media type rather than with RequestUtils.createJsonBody. This map mixes string
        // values with an array.
        val requestBody = JsonHelper.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.submitAppeal(sign, requestBody)
    }

    /**
     * 提交投诉
     */
    suspend fun submitAppealComplaint(
        orderSn: String,
        content: String,
        imageUrls: List<String>
    ): SimpleResponse {
        // This is built the same way as submitAppealRefund. Only appealType "1" and the
        // contactCustomerService endpoint differ.
        val timestamp = RequestUtils.currentTimeSeconds()
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn,
            "content" to content,
            "appealUrls" to JsonHelper.toJson(imageUrls),
            "appealType" to "1" // 投诉类型固定为1
        )
        val body = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn,
            "content" to content,
            "appealUrls" to imageUrls.toTypedArray(),
            "appealType" to "1"
        )
        val sign = Md5Signer.sign(postBody)
        val requestBody = JsonHelper.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.contactCustomerService(sign, requestBody)
    }

    /**
     * 获取申诉进度
     */
    suspend fun fetchAppealProgress(orderSn: String): OrderAppealProgressResponse {
        // Same response type as fetchAppealDetail, but it calls the fetchAppealProgress endpoint.
        return api.fetchAppealProgress(orderSn)
    }

    /**
     * 获取申诉详情
     */
    suspend fun fetchAppealDetail(orderSn: String): OrderAppealProgressResponse {
        // Calls getAppealProgress, not the fetchAppealProgress endpoint used above, and parses the
        // result into the same response type.
        return api.getAppealProgress(orderSn)
    }

    /**
     * 获取订单评价详情
     */
    suspend fun fetchOrderEvaluation(orderSn: String): OrderEvaluationResponse {
        return api.getEvaluationDetail(orderSn)
    }

    /**
     * 提交订单评价
     */
    suspend fun submitEvaluation(
        orderSn: String,
        content: String,
        serviceScore: Int
    ): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // The score is sent as text, so serviceScore 5 becomes "5". No range check is made here.
        // This map and the one in dispatchOrder are both signed and sent.
        val postBody = mapOf(
            "timestamp" to timestamp,
            "orderSn" to orderSn,
            "content" to content,
            "score" to serviceScore.toString()
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.submitEvaluation(sign, body)
    }

    /**
     * 派单消息列表
     */
    suspend fun fetchDispatchMessages(
        typeIds: String,
        dispatchId: Int
    ): DispatchMessageResponse {
        // typeIds is a String and dispatchId an Int, both forwarded unchanged.
        return api.getDispatchMessages(typeIds, dispatchId)
    }

    /**
     * 派单操作
     */
    suspend fun dispatchOrder(dispatchId: String): DispatchOperateResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        // dispatchId arrives here as a String and is sent unchanged, while fetchDispatchMessages
        // takes it as an Int.
        val postBody = mapOf(
            "timestamp" to timestamp,
            "dispatchId" to dispatchId
        )
        val sign = Md5Signer.sign(postBody)
        val body = RequestUtils.createJsonBody(postBody)
        return api.operateDispatch(sign, body)
    }

    /**
     * 撤销申诉/投诉
     */
    suspend fun withdrawAppeal(orderSn: String): SimpleResponse {
        // No timestamp or signature is built, and orderSn goes straight to the cancelAppeal
        // endpoint. This is unlike the cancelAppeal function above, which signs a body for
        // cancelPlaceOrder.
        return api.cancelAppeal(orderSn)
    }

    /**
     * 按状态获取订单列表
     */
    suspend fun fetchOrderListByStatus(orderSn: String, status: Int, page: Int): OrderListResponse {
        // orderSn, status and page are forwarded to getPlaceOrderList in that order; no page size
        // is sent.
        return api.getPlaceOrderList(orderSn, status, page)
    }

}
