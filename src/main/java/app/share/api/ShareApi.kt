/*
 * Declares Retrofit suspend calls for share features: fetching URL info, fetching the followings
 * list and reporting share info. Each is a POST that carries a signature in the sign header and a
 * caller-built RequestBody, and it returns the parsed response type.
 */
package app.share.api

import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.share.MyFriendListResponse
import com.welvavan.http.response.share.WebInfoResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ShareApi {

    @POST("rest/share/url_info")
    suspend fun fetchShareUrlInfo(@Header("sign") sign: String, @Body item: RequestBody): WebInfoResponse

    @POST("rest/user/myFollowings")
    suspend fun fetchFriendList(@Header("sign") sign: String, @Body item: RequestBody): MyFriendListResponse

    @POST("rest/share/report_info")
    suspend fun reportShareInfo(@Header("sign") sign: String, @Body item: RequestBody): SimpleResponse

}
