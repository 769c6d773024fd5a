/*
 * Declares the HTTP calls for sign-in, lobby and accompany recommendations, god lists, details and
 * comments, order placement, coupons, wallet and a random room, as Retrofit suspend functions.
 * Most POST methods take a body the caller has already serialized and a value sent as the sign
 * header, so both are prepared before the call. Each call suspends until the reply is parsed into
 * the declared response type. The interface keeps no state between calls, so any order among them
 * is left to the caller.
 */
package app.http.api

import com.welvavan.http.response.SignInResponse
import com.welvavan.http.response.SignListResponse
import com.welvavan.http.response.SimpleIntResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.SimpleStringResponse
import com.welvavan.http.response.home.HomeRecommendHotRoomResponse
import com.welvavan.http.response.home.HomeRecommendInfoResponse
import com.welvavan.http.response.home.HomeRecommendTabRoomListResponse
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderInfoResponse
import com.welvavan.http.response.home.veldator.AccompanyPlaceOnOrderStatusUpdateResponse
import com.welvavan.http.response.home.veldator.AccompanySkillCategoryListResponse
import com.welvavan.http.response.home.veldator.AccompanySkillOrderCommentInfoResponse
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailInfoResponse
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import com.welvavan.http.response.home.veldator.HomePlayWithInfoResponse
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Every path here is relative, so it is
 * joined to the base URL of the Retrofit instance.
 */
interface AccompanyService {
    /**
     * Unlike the other POST calls in this interface, sign-in sends no sign header, only the body.
     */
    @POST("rest/user/sign")
    suspend fun signIn(@Body body: RequestBody): SignInResponse

    @GET("rest/user/1.1/sign_list")
    suspend fun getSignList(): SignListResponse

    /**
     * The sign string is sent unchanged as an HTTP header named sign. Nothing here computes or
     * checks it, so the caller must build it.
     */
    @POST("rest/lobby/1.6/hot_recommend")
    suspend fun getHotRecommend(@Header("sign") sign: String, @Body body: RequestBody): HomeRecommendHotRoomResponse

    @POST("rest/lobby/1.6/home_recommend")
    suspend fun getLobbyHomeRecommend(@Header("sign") sign: String, @Body body: RequestBody): HomeRecommendInfoResponse

    /**
     * Shares the home_recommend name with the lobby call above, but it uses the accompany path and
     * parses into a different response type.
     */
    @POST("rest/accompany/1.6/home_recommend")
    suspend fun getAccompanyHomeRecommend(@Header("sign") sign: String, @Body body: RequestBody): HomePlayWithInfoResponse

    //陪玩派单 接口
    @GET("rest/accompany/1.6/more_skill")
    suspend fun getMoreSkills(): AccompanySkillCategoryListResponse

    /**
     * god_list and all_god_list take the same inputs and return the same list type. Only the path
     * differs, so how the two lists differ is up to the server.
     */
    @POST("rest/accompany/1.6/god_list")
    suspend fun getGodList(@Header("sign") sign: String, @Body body: RequestBody): PlayWithSkillOrderInfoListResponse

    @POST("rest/accompany/1.6/all_god_list")
    suspend fun getAllGodList(@Header("sign") sign: String, @Body body: RequestBody): PlayWithSkillOrderInfoListResponse

    @POST("rest/accompany/1.6/god_detail")
    suspend fun getGodDetail(@Header("sign") sign: String, @Body body: RequestBody): ObbeniaSkillDetailInfoResponse

    @POST("rest/accompany/1.6/god_detail_skill")
    suspend fun getGodSkillDetail(@Header("sign") sign: String, @Body body: RequestBody): ObbeniaSkillDetailItemInfoResponse

    @POST("rest/accompany/1.6/god_comment")
    suspend fun getGodComments(@Header("sign") sign: String, @Body body: RequestBody): AccompanySkillOrderCommentInfoResponse

    /**
     * The god_detail paths group the order-preparation calls: this page, the wallet, the user
     * coupons and the quantity and coupon change.
     */
    @POST("rest/accompany/1.6/god_detail/order_advance_page")
    suspend fun getOrderAdvancePage(@Header("sign") sign: String, @Body body: RequestBody): AccompanyPlaceOnOrderInfoResponse
    /**
     * This parameterless GET sends no sign header and no body, and its reply wraps a single int.
     */
    @GET("rest/accompany/1.6/god_detail/get_wallet")
    suspend fun getWallet(): SimpleIntResponse
    @GET("rest/accompany/1.6/random_room")
    suspend fun getRandomRoom(): SimpleStringResponse

    /**
     * 创建陪玩订单
     */
    @POST("rest/accompany/1.6/order/place/create")
    suspend fun createPlaceOrder(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse


    /**
     * Uses the lobby path prefix, like the first two recommend calls, rather than the accompany
     * prefix.
     */
    @POST("rest/lobby/1.6/channel_list")
    suspend fun getChannelList(@Header("sign") sign: String, @Body body: RequestBody): HomeRecommendTabRoomListResponse

    @POST("rest/accompany/1.6/god_detail/get_user_coupons")
    suspend fun getUserCouponsForGod(@Header("sign") sign: String, @Body body: RequestBody): AccompanyOrderCouponInfoListResponse

    @POST("rest/accompany/1.6/god_detail/order_quantity_and_coupon_change")
    suspend fun changeOrderQuantityAndCoupon(@Header("sign") sign: String, @Body body: RequestBody): AccompanyPlaceOnOrderStatusUpdateResponse

    /**
     * Paging goes in the query string. For example, current "1" and size 20 produce
     * rest/user/1.6/my_coupons?current=1&size=20.
     */
    @GET("rest/user/1.6/my_coupons")
    suspend fun getMyCoupons(
        @Query("current") current: String,
        @Query("size") size: Int
    ): AccompanyOrderCouponInfoListResponse
}
