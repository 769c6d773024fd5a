/*
 * Declares the account endpoints as a Retrofit service. Each suspend method sends one request to a
 * path relative to the Retrofit base URL and returns the deserialized response body. Each one
 * passes the caller-computed sign value as a header. Request bodies arrive as prebuilt OkHttp
 * RequestBody objects, so the caller chooses their encoding and content type.
 */
package app.http.api

import com.welvavan.http.response.BindStatusResponse
import com.welvavan.http.response.OauthRegisterResponse
import com.welvavan.http.response.SimpleResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AccountApi {
    @POST("rest/user/bind")
    suspend fun bindAccount(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/user/checkPhone")
    suspend fun checkPhone(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    /**
     * This is the only GET here, and each map entry becomes its own query parameter instead of
     * going in a body.
     */
    @GET("rest/user/checkBindStatus")
    suspend fun checkBindStatus(
        @Header("sign") sign: String,
        @QueryMap params: Map<String, String>
    ): BindStatusResponse

    @POST("rest/oauthRegister")
    suspend fun registerOauth(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): OauthRegisterResponse

    @POST("rest/send_sms")
    suspend fun sendSms(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/user/associate")
    suspend fun associateAccount(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse

    @POST("rest/user/untie")
    suspend fun unbind(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): SimpleResponse
}
