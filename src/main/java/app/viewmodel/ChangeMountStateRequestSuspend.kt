/*
 * Equips the mount with the given ID when state is true, otherwise unequips it, returning the
 * server response.
 */
package app.viewmodel

import app.account.UserDecorApi
import com.welvavan.http.response.SimpleResponse

suspend fun changeMountStateRequestSuspend(state: Boolean, mountID: Int): SimpleResponse {
    return when (state) {
        true -> UserDecorApi.equipMount(mountID)
        else -> UserDecorApi.unequipMount(mountID)
    }
}
