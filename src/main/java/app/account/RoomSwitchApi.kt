/*
 * Turns a push-enabled flag into a 1 or 0 service request.
 */
package app.account

import app.http.api.PushSettingService
import app.net.http.NetworkManager
import com.welvavan.http.response.SimpleResponse

object RoomSwitchApi {
    val api = NetworkManager.retrofit.create(PushSettingService::class.java)

    suspend fun updateSwitch(status: Boolean): SimpleResponse {
        // true sends 1, false sends 0.
        return api.setPushEnabled(if (status) 1 else 0)
    }
}
