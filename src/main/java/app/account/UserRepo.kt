/*
 * Handles follower and following lists, follow and unfollow, browse history and a refresh of the
 * current user's info. Most calls build a parameter map, sign it with Md5Signer and send the same
 * map as the JSON body. A new field therefore has to go into the map to be covered by both the
 * signature and the body. Follow and unfollow read the logged-in user's id from the shared user
 * session, while the list calls take the user id from the caller.
 */
package app.account

import app.environment.map.RequestUtils
import app.channel.ServiceLocator
import app.http.api.UserFollowService
import app.net.http.NetworkManager
import app.util4.Md5Signer
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserInfoForRefreshResponse
import com.welvavan.http.response.myself.FanListResponse
import com.welvavan.http.response.myself.FollowListResponse
import com.welvavan.http.response.myself.HistoryBrowseResponse

/**
 * 用户账户仓库 — 处理粉丝列表、关注列表、关注/取关、刷新用户信息、浏览记录etc.
 */
object UserRepo {
    private val api = NetworkManager.retrofit.create(UserFollowService::class.java)

    /**
     * The userId comes from the caller, so this can list the fans of any user; current 1 and size
     * 20 are sent as "1" and "20".
     */
    suspend fun getFanList(current: Int, size: Int, userId: String): FanListResponse {
        val now = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "timestamp" to now,
            "userId" to userId,
            "current" to current.toString(),
            "size" to size.toString()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getFans(sign, body)
    }

    /**
     * Unsigned call with no parameters.
     */
    suspend fun getUserInfoForRefresh(): UserInfoForRefreshResponse {
        return api.getRefreshUserInfo()
    }

    suspend fun followUser(targetId: String): SimpleResponse {
        val ts = RequestUtils.currentTimeSeconds()
        // Throws NullPointerException if the session holds no user info, so this must run only
        // after login.
        val userId = ServiceLocator.userSession.userInfo!!.userId
        val params = mapOf(
            "timestamp" to ts,
            "userId" to userId,
            "targetId" to targetId
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.followUser(sign, body)
    }

    /**
     * Builds the same map as followUser; only the service method differs.
     */
    suspend fun unfollowUser(targetId: String): SimpleResponse {
        val ts = RequestUtils.currentTimeSeconds()
        val userId = ServiceLocator.userSession.userInfo!!.userId
        val params = mapOf(
            "timestamp" to ts,
            "userId" to userId,
            "targetId" to targetId
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.unfollowUser(sign, body)
    }

    suspend fun getFollowList(current: Int, size: Int, userId: String): FollowListResponse {
        val now = RequestUtils.currentTimeSeconds()
        val params = mapOf(
            "timestamp" to now,
            "userId" to userId,
            "current" to current.toString(),
            "size" to size.toString()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getFollowings(sign, body)
    }

    /**
     * The map holds only the two paging strings.
     */
    suspend fun getHistoryBrowse(current: Int, size: Int): HistoryBrowseResponse {
        val params = mapOf(
            "current" to current.toString(),
            "size" to size.toString()
        )
        val sign = Md5Signer.sign(params)
        val body = RequestUtils.createJsonBody(params)
        return api.getBrowseHistory(sign, body)
    }
}
