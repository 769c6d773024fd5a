/*
 * Declares a Retrofit service for the order lifecycle: listing, detail, dispatch, cancellation,
 * appeal, completion and evaluation. Queries are GETs keyed by orderSn or by paging parameters.
 * State changes are POSTs with a caller-built RequestBody and a sign header, so the caller decides
 * the request format of each change. Paths mix 1.6 and 1.6.1 segments, set endpoint by endpoint.
 * Every method suspends and either returns the parsed body or throws when the call fails.
 */
package app.http.api.order

import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.order.ApplyCancelServiceOrderListResponse
import com.welvavan.http.response.order.DispatchMessageResponse
import com.welvavan.http.response.order.DispatchOperateResponse
import com.welvavan.http.response.order.OrderAppealProgressResponse
import com.welvavan.http.response.order.OrderDetailResponse
import com.welvavan.http.response.order.OrderEvaluationResponse
import com.welvavan.http.response.order.OrderListResponse
import com.welvavan.http.response.order.RecentCompleteOrderListResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {
    @GET("rest/accompany/1.6.1/order/appeal/progress_rate")
    suspend fun fetchAppealProgress(@Query("orderSn") orderSn: String): OrderAppealProgressResponse

    /**
     * force_dictionary is passed through as a plain string query parameter, and nothing here
     * interprets it.
     */
    @GET("rest/accompany/1.6.1/order/cancel/apply_list")
    suspend fun getApplyCancelList(@Query("force_dictionary") forceDictionary: String): ApplyCancelServiceOrderListResponse

    /**
     * This state change is done as an unsigned GET, where only orderSn travels, with no sign
     * header or body.
     */
    @GET("rest/accompany/1.6.1/order/appeal/cancel")
    suspend fun cancelAppeal(@Query("orderSn") orderSn: String): SimpleResponse

    @POST("rest/accompany/1.6.1/order/cancel/agree")
    suspend fun agreeCancel(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/appeal/contact_customer")
    suspend fun contactCustomerService(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/cancel/reject")
    suspend fun rejectCancel(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6/order/confirm")
    suspend fun confirmOrder(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    /**
     * start must be a non-null string here, unlike in getOrderList.
     */
    @GET("rest/accompany/1.6/dispatch/messages")
    suspend fun getDispatchMessages(
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int
    ): DispatchMessageResponse

    /**
     * This is the only signed POST here with a dedicated response type, DispatchOperateResponse,
     * instead of SimpleResponse.
     */
    @POST("rest/accompany/1.6/dispatch/operate")
    suspend fun operateDispatch(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): DispatchOperateResponse

    /**
     * start is nullable, and Retrofit omits a null query parameter. So passing null, 20, 1 sends
     * only ?pageSize=20&status=1.
     */
    @GET("rest/accompany/1.6.1/order/list")
    suspend fun getOrderList(
        @Query("start") start: String?,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): OrderListResponse

    /**
     * Uses the same path and orderSn parameter as fetchAppealProgress, so both calls return the
     * same response from one endpoint.
     */
    @GET("rest/accompany/1.6.1/order/appeal/progress_rate")
    suspend fun getAppealProgress(@Query("orderSn") orderSn: String): OrderAppealProgressResponse

    /**
     * Shares the start, pageSize and status shape of getOrderList, but on the place path and with
     * start not nullable.
     */
    @GET("rest/accompany/1.6.1/order/place/list")
    suspend fun getPlaceOrderList(
        @Query("start") start: String,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): OrderListResponse

    /**
     * Like getApplyCancelList, this read takes only the force_dictionary string.
     */
    @GET("rest/accompany/1.6.1/order/completes")
    suspend fun getRecentCompleteOrders(@Query("force_dictionary") forceDictionary: String): RecentCompleteOrderListResponse

    @POST("rest/accompany/1.6.1/order/place/apply_cancel")
    suspend fun applyPlaceCancel(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @GET("rest/accompany/1.6/order/evaluate/detail")
    suspend fun getEvaluationDetail(@Query("orderSn") orderSn: String): OrderEvaluationResponse

    /**
     * The detail and evaluation lookups use the 1.6 path segment, while the appeal and place calls
     * use 1.6.1.
     */
    @GET("rest/accompany/1.6/order/detail")
    suspend fun getOrderDetail(@Query("orderSn") orderSn: String): OrderDetailResponse

    @POST("rest/accompany/1.6.1/order/service")
    suspend fun submitService(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/cancel_service")
    suspend fun cancelService(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6/order/cancel")
    suspend fun cancelOrder(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6/order/place/cancel")
    suspend fun cancelPlaceOrder(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/place/complete")
    suspend fun completePlace(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/pending")
    suspend fun markOrderPending(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6/order/evaluate/submit")
    suspend fun submitEvaluation(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/evaluate/invite")
    suspend fun inviteEvaluation(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/accompany/1.6.1/order/appeal/submit")
    suspend fun submitAppeal(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse
}
