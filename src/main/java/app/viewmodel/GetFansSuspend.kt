/*
 * Loads one page of a user's fans in a coroutine launched on the receiver scope, and posts the
 * result to the caller's LiveData as a success or an error.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.UserRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.myself.FanListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.getFansSuspend(
    start: Int,
    size: Int,
    userId: String,
    liveData: MutableLiveData<ApiResponse<FanListResponse>>,
) {
    launch {
        try {
            val result = withContext(AppCoroutines.io) {
                UserRepo.getFanList(start, size, userId)
            }
            // Setting value must happen on the main thread, so the receiver scope needs a main
            // dispatcher; withContext moves only the fetch to IO.
            liveData.value = ApiResponse.success(result)
        } catch (e: Exception) {
            liveData.value = ApiResponse.error(e)
        }
    }
}
