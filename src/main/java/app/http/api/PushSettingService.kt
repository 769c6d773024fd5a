/*
 * Sets the push status by posting it as a form field, so setPushEnabled(1) sends the body
 * status=1.
 */
package app.http.api

import com.welvavan.http.response.SimpleResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushSettingService {
    @POST("rest/user/enablePush")
    @FormUrlEncoded
    suspend fun setPushEnabled(@Field("status") status: Int): SimpleResponse
}
