/*
 * Fetches refreshed user info and handles following, fan lists, follow and unfollow, and browsing
 * history. Each POST here takes a sign header and a body built by the caller.
 */
package app.http.api

import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserInfoForRefreshResponse
import com.welvavan.http.response.myself.FanListResponse
import com.welvavan.http.response.myself.FollowListResponse
import com.welvavan.http.response.myself.HistoryBrowseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserFollowService {
    /**
     * This GET takes no parameters, so which user's info comes back is not chosen by this call.
     */
    @GET("rest/user/1.4/refresh_user_info")
    suspend fun getRefreshUserInfo(): UserInfoForRefreshResponse

    @POST("rest/user/1.4/myFollowings")
    suspend fun getFollowings(@Header("sign") sign: String, @Body body: RequestBody): FollowListResponse

    @POST("rest/user/1.4/myFollowers")
    suspend fun getFans(@Header("sign") sign: String, @Body body: RequestBody): FanListResponse

    /**
     * Follow and unfollow share the same inputs and the simple result type, and only the path
     * tells them apart.
     */
    @POST("rest/user/follow")
    suspend fun followUser(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/user/unfollow")
    suspend fun unfollowUser(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/user/browsing/history/list")
    suspend fun getBrowseHistory(@Header("sign") sign: String, @Body body: RequestBody): HistoryBrowseResponse
}
