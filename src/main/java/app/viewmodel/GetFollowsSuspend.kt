/*
 * Loads one page of the users a given user follows, in a coroutine on the receiver scope, and
 * delivers the result to the supplied LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.UserRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.myself.FollowListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.getFollowsSuspend(
    start: Int,
    size: Int,
    userId: String,
    liveData: MutableLiveData<ApiResponse<FollowListResponse>>,
) {
    launch {
        try {
            val result = withContext(AppCoroutines.io) {
                UserRepo.getFollowList(start, size, userId)
            }
            // Runs back on the scope's dispatcher after withContext returns; the LiveData value
            // setter requires the main thread.
            liveData.value = ApiResponse.success(result)
        } catch (e: Exception) {
            // Any Exception, including cancellation, becomes an error result rather than leaving
            // the coroutine.
            liveData.value = ApiResponse.error(e)
        }
    }
}
