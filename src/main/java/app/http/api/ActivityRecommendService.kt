/*
 * Exposes one recommend endpoint through two methods, so the same reply can be parsed either as
 * home or as room operation data.
 */
package app.http.api

import com.welvavan.http.response.home.HomeOperationResponse
import com.welvavan.http.response.room.RoomOperationResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ActivityRecommendService {
    @POST("rest/activity/1.6.2/recommend")
    suspend fun getActivityRecommend(@Header("sign") sign: String, @Body body: RequestBody): HomeOperationResponse

    /**
     * It has the same path and inputs as the method above, and only the declared response type
     * differs.
     */
    @POST("rest/activity/1.6.2/recommend")
    suspend fun getRoomActivityRecommend(@Header("sign") sign: String, @Body body: RequestBody): RoomOperationResponse
}
