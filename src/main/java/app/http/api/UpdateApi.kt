/*
 * Returns an unexecuted Call for the version check, which the caller must then execute or enqueue.
 */
package app.http.api

import com.welvavan.potato.update.UpdateResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApi {
    @GET("rest/version")
    fun fetchVersion(@Query("openId") openId: String): Call<UpdateResponse>
}
