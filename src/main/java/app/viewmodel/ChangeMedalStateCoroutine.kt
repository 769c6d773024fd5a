/*
 * Switches a medal's worn state on the IO dispatcher, calling wearMedal when the owner's enabled
 * flag is true and takeOffMedal otherwise.
 */
package app.viewmodel

import app.account.UserDecorApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

private class ChangeMedalStateCoroutine(private val owner: ChangeMedalStateSuspend) {
    suspend operator fun invoke(): SimpleResponse {
        return withContext(AppCoroutines.io) {
            if (owner.enabled) UserDecorApi.wearMedal(owner.medalId)
            else UserDecorApi.takeOffMedal(owner.medalId)
        }
    }
}
