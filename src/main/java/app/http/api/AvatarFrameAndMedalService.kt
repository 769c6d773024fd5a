/*
 * Reads a user's avatar frames, medals and mounts by user id. Signed POST calls change which of
 * them are in use, and each returns a simple result.
 */
package app.http.api

import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.UserAvatarFrameResponse
import com.welvavan.http.response.UserMedalResponse
import com.welvavan.http.response.UserMountResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AvatarFrameAndMedalService {
    @GET("rest/avatar_list")
    suspend fun getAvatarList(@Query("userId") userId: String): UserAvatarFrameResponse

    @GET("rest/medal_list_v1")
    suspend fun getMedalList(@Query("userId") userId: String): UserMedalResponse

    @GET("rest/user/mount/list")
    suspend fun getMountList(@Query("userId") userId: String): UserMountResponse

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * part of the base URL. The relative paths around it behave differently.
     */
    @POST("/rest/use_avatar_frame")
    suspend fun useAvatarFrame(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("/rest/cancel_avatar_frame")
    suspend fun cancelAvatarFrame(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/medal_operate")
    suspend fun operateMedal(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/user/mount/operate")
    suspend fun operateMount(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    /**
     * It has the same path, parameters and result type as operateMedal.
     */
    @POST("rest/medal_operate")
    suspend fun operateMedalAgain(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

}
