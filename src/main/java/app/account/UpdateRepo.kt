/*
 * Exposes the version check as an unexecuted Retrofit Call, so the caller decides whether to run
 * it synchronously or enqueue it.
 */
package app.account

import com.welvavan.potato.update.UpdateResponse

import app.http.api.UpdateApi
import app.net.http.NetworkManager

import retrofit2.Call

object UpdateRepo {
    private val api = NetworkManager.retrofit.create(UpdateApi::class.java)
    fun checkUpdate(appFlavor: String): Call<UpdateResponse> = api.fetchVersion(appFlavor)
}
