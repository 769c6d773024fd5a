/*
 * Mixes suspend calls for photo upload and reporting with two calls that return a Retrofit Call. A
 * Call sends nothing until the caller runs execute or enqueue on it.
 */
package app.http.api

import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.http.response.UploadImageResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface UploadAndLoginService {
    /**
     * Each map entry is sent as a request header, so the caller supplies every header the upload
     * needs.
     */
    @POST("rest/upload/photo")
    suspend fun uploadPhoto(@HeaderMap header: Map<String, String>, @Body body: RequestBody): UploadImageResponse

    @POST("rest/login_check")
    fun checkLogin(@Header("sign") sign: String, @Body body: RequestBody): Call<SimpleResponse>

    @GET("rest/accompany/1.6.1/order/place/message_notification")
    fun getOrderMessageNotification(@Query("orderSn") orderSn: String): Call<SimpleResponse>

    @POST("rest/user/report_photo")
    suspend fun reportPhoto(@Header("sign") sign: String, @Body body: RequestBody): SimpleResponse
}
