/*
 * Wraps the chat blacklist service: listing, adding and removing blacklisted users and closing an
 * order. It also makes plain reads of chat restrictions, chat card info, system messages and
 * followed users in rooms. Write calls and the paged list build a timestamped map, sign it with
 * Md5Signer and send the same map as the JSON body. The plain reads pass the user id, or nothing,
 * straight to the service without a signature.
 */
package app.account

import app.environment.map.RequestUtils
import app.http.api.ChatBlacklistService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.ChatBlackUserResponse
import com.welvavan.http.response.FollowingUserInRoomResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.SystemMessageResponse
import com.welvavan.http.response.chat.ChatRestrictionResponse
import com.welvavan.http.response.chat.PrivateChatCardRecommendInfoResponse

/**
 * 系统消息/黑名单仓库
 */
object SocialRepo {
    private val api = NetworkManager.retrofit.create(ChatBlacklistService::class.java)

    /**
     * Paging values go in as strings, e.g. current 2 and size 20 become "2" and "20".
     */
    suspend fun getChatBlackUsers(current: Int, size: Int): ChatBlackUserResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "current" to current.toString(),
            "size" to size.toString()
        )
        val sign = Md5Signer.sign(params)
        return api.getBlackList(sign, RequestUtils.createJsonBody(params))
    }

    /**
     * No timestamp or signature; the id goes to the service as given.
     */
    suspend fun getChatRestriction(targetUserId: String): ChatRestrictionResponse {
        return api.getChatRestrictions(targetUserId)
    }

    suspend fun getPrivateChatCardRecommend(targetUserId: String): PrivateChatCardRecommendInfoResponse {
        return api.getPrivateChatCardInfo(targetUserId)
    }

    suspend fun getSystemMessages(): SystemMessageResponse {
        return api.getSystemMessages()
    }

    suspend fun getFollowingUsersInRoom(): FollowingUserInRoomResponse {
        return api.getFollowingsInRoomPosition()
    }

    /**
     * Add and remove build identical maps and differ only in the endpoint called.
     */
    suspend fun addBlackUser(targetUserId: String): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "targetUserId" to targetUserId
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.addToBlackList(sign, body)
    }

    suspend fun removeBlackUser(targetUserId: String): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "targetUserId" to targetUserId
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.removeFromBlackList(sign, body)
    }

    /**
     * Sent with only orderSn, through closeAccompanyOrder on the same blacklist service.
     */
    suspend fun cancelOrder(orderSn: String): SimpleResponse {
        val params = mapOf(
            "timestamp" to RequestUtils.currentTimeSeconds(),
            "orderSn" to orderSn
        )
        val sign = Md5Signer.sign(params)
        return api.closeAccompanyOrder(sign, RequestUtils.createJsonBody(params))
    }
}
