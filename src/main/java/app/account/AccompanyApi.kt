/*
 * Wraps one Retrofit service with suspend functions for home, room, skill, order and coupon
 * requests. Most methods follow the same path. They build a map of parameters plus a seconds
 * timestamp and pass that map to Md5Signer.sign. They turn the same map into a JSON body with
 * RequestUtils.createJsonBody, then hand the signature and the body to one AccompanyService call.
 * A handful of methods skip this and forward straight to the service with no timestamp or
 * signature. Nothing is caught, so any failure from a service call reaches the caller.
 */
package app.account

import app.channel.ServiceLocator
import app.environment.map.RequestUtils
import app.http.api.AccompanyService
import app.net.http.NetworkManager
import app.util4.Md5Signer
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
import com.ishumei.smantifraud.SmAntiFraud

/** 陪玩 / 首页相关 API */
object AccompanyApi {
    /**
     * Created once, when the object is first accessed, from the shared NetworkManager.retrofit;
     * every method below goes through this instance.
     */
    val api = NetworkManager.retrofit.create(AccompanyService::class.java)

    suspend fun getPlayWithInfo(): HomePlayWithInfoResponse {
        // The timestamp is the only parameter, so the signature and the body cover nothing else.
        val params = mapOf("timestamp" to RequestUtils.currentTimeSeconds())
        // The signature is taken from params before the body is built from that same map, so
        // signature and body carry the same keys; a new parameter must go into params, not be
        // added to the body afterwards.
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getAccompanyHomeRecommend(sign, body)
    }

    suspend fun getRecommendInfo(): HomeRecommendInfoResponse {
        val params = mapOf("timestamp" to RequestUtils.currentTimeSeconds())
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getLobbyHomeRecommend(sign, body)
    }

    suspend fun signIn(): SignInResponse {
        // With no token the method throws NullPointerException before any request is made.
        val token = ServiceLocator.userModels.token ?: throw NullPointerException()
        // Unlike most calls here, the token body is sent with no timestamp and no signature.
        val body = RequestUtils.createJsonBody(mapOf("token" to token))
        return api.signIn(body)
    }

    /**
     * Int arguments are turned into strings before signing. For example, userId="u1", skillId=7,
     * current="1" and size=20 send userId "u1", skillId "7", current "1" and size "20" plus the
     * timestamp, all signed together. Paging here uses the key current, while the two order-list
     * methods below use next.
     */
    suspend fun getSkillOrderComments(userId: String, skillId: Int, current: String, size: Int): AccompanySkillOrderCommentInfoResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "userId" to userId,
            "skillId" to skillId.toString(),
            "current" to current,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getGodComments(sign, body)
    }

    /**
     * Sends the same four keys as getSkillOrderHistory; the two differ only in the service method
     * called, getAllGodList here and getGodList there.
     */
    suspend fun getSkillOrderList(id: Int, next: String, size: Int): PlayWithSkillOrderInfoListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "id" to id.toString(),
            "next" to next,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getAllGodList(sign, body)
    }

    suspend fun getSkillOrderHistory(id: Int, next: String, size: Int): PlayWithSkillOrderInfoListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "id" to id.toString(),
            "next" to next,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getGodList(sign, body)
    }

    /**
     * The key sent is spelled menuid in lower case, not menuId as the parameter is named.
     */
    suspend fun getTabRoomList(menuId: Int, current: String, size: Int): HomeRecommendTabRoomListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "menuid" to menuId.toString(),
            "current" to current,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getChannelList(sign, body)
    }

    /**
     * Passes userId and skillId straight to the service with no timestamp or signature, unlike
     * getOrderCouponList, which signs godUserId, skillId, orderCount and paging values.
     */
    suspend fun fetchOrderCoupons(userId: String, skillId: Int): AccompanyOrderCouponInfoListResponse {
        return api.getMyCoupons(userId, skillId)
    }

    /**
     * Returns the result of api.getWallet with no parameters, timestamp or signature.
     */
    suspend fun getUnreadCount(): SimpleIntResponse {
        return api.getWallet()
    }

    suspend fun getSkillDetailItem(godUserId: String, skillId: Int): ObbeniaSkillDetailItemInfoResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "godUserId" to godUserId,
            "skillId" to skillId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getGodSkillDetail(sign, body)
    }

    suspend fun getHotRooms(current: String, size: Int): HomeRecommendHotRoomResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "current" to current,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getHotRecommend(sign, body)
    }

    /**
     * Like getSignList and getSkillCategories, this forwards a bare service call with no
     * parameters and no signature.
     */
    suspend fun dispatchOrderRoom(): SimpleStringResponse {
        return api.getRandomRoom()
    }

    suspend fun getSignList(): SignListResponse {
        return api.getSignList()
    }

    suspend fun getSkillDetail(userId: String): ObbeniaSkillDetailInfoResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "userId" to userId,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getGodDetail(sign, body)
    }

    suspend fun getSkillCategories(): AccompanySkillCategoryListResponse {
        return api.getMoreSkills()
    }

    suspend fun getPlaceOnOrderInfo(godUserId: String, skillId: Int): AccompanyPlaceOnOrderInfoResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "godUserId" to godUserId,
            "skillId" to skillId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getOrderAdvancePage(sign, body)
    }

    /**
     * All four values plus the timestamp are signed together, so changing the order count or
     * coupon record id yields a different signature; both are sent as decimal strings.
     */
    suspend fun updatePlaceOnOrderStatus(godUserId: String, skillId: Int, orderCount: Int, couponsRecordId: Int): AccompanyPlaceOnOrderStatusUpdateResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "godUserId" to godUserId,
            "skillId" to skillId.toString(),
            "orderCount" to orderCount.toString(),
            "couponsRecordId" to couponsRecordId.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.changeOrderQuantityAndCoupon(sign, body)
    }

    suspend fun getOrderCouponList(godUserId: String, skillId: Int, orderCount: Int, current: String, size: Int): AccompanyOrderCouponInfoListResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "godUserId" to godUserId,
            "skillId" to skillId.toString(),
            "orderCount" to orderCount.toString(),
            "current" to current,
            "size" to size.toString(),
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getUserCouponsForGod(sign, body)
    }

    /**
     * The device id from SmAntiFraud.getDeviceId() is read at call time and placed in the signed
     * map, so it is both covered by the signature and sent in the body alongside user, skill,
     * quantity, coupon and remark.
     */
    suspend fun purchaseCoupon(userId: String, skillId: Int, quantity: Int, couponReceiveId: Int, remark: String): SimpleResponse {
        val timestamp = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "shuMeiDeviceId" to SmAntiFraud.getDeviceId(),
            "userId" to userId,
            "skillId" to skillId.toString(),
            "quantity" to quantity.toString(),
            "couponReceiveId" to couponReceiveId.toString(),
            "remark" to remark,
            "timestamp" to timestamp
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.createPlaceOrder(sign, body)
    }
}
