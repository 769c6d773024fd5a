/*
 * Loads the user's mounts on AppCoroutines.getIO(); nothing is caught, so failures reach the
 * caller.
 */
package app.viewmodel

import app.util2.AppCoroutines
import kotlinx.coroutines.withContext

suspend fun getMountsFetch(): com.welvavan.http.response.UserMountResponse {
    return withContext(AppCoroutines.getIO()) {
        app.account.UserDecorApi.getUserMounts()
    }
}
