/*
 * Holds the three calls behind closing an account: sending an SMS, submitting the close request
 * and reading the close status.
 */
package app.http.api

import com.welvavan.http.response.AccountStatusResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.VerifyCodeResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AccountCloseService {
    @POST("rest/send_sms")
    suspend fun sendSms(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse

    @POST("rest/user/closeAccount")
    suspend fun closeAccount(@Header("sign") sign: String, @Body body: RequestBody): VerifyCodeResponse

    /**
     * Each map entry becomes a query parameter of this GET, and the sign header is sent alongside
     * them.
     */
    @GET("rest/user/closeAccountStatus")
    suspend fun getCloseAccountStatus(@Header("sign") sign: String, @QueryMap params: Map<String, String>): AccountStatusResponse

}
