/*
 * Declares the user profile endpoints for Retrofit. The signed POSTs carry a caller-built body and
 * a sign header. The GET lookups take only a userId query and send no sign header. Each suspend
 * method returns the parsed body or throws when the call fails.
 */
package app.http.api

import com.welvavan.http.response.UserDetailResponse
import com.welvavan.http.response.userdetail.GameSkillResponse
import com.welvavan.http.response.userdetail.InformationResponse
import com.welvavan.http.response.userdetail.MyGiftResponse
import com.welvavan.http.response.userdetail.MyHonorResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @POST("rest/user/1.6.2/view")
    suspend fun getUserDetail(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): UserDetailResponse

    @POST("rest/user/1.6.2/information")
    suspend fun getInformation(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): InformationResponse

    /**
     * Retrofit appends userId as a query parameter and URL-encodes its value.
     */
    @GET("rest/user/1.6/my_skill")
    suspend fun getGameSkill(
        @Query("userId") userId: String
    ): GameSkillResponse

    @GET("rest/user/1.6/honor_info")
    suspend fun getHonorInfo(
        @Query("userId") userId: String
    ): MyHonorResponse

    @POST("rest/user/receiveGifts")
    suspend fun receiveGifts(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): MyGiftResponse
}
