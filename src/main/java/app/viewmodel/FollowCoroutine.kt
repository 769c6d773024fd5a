/*
 * Follows a user on the IO dispatcher and writes the outcome into the caller's LiveData as a
 * success or error ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.UserRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

internal class FollowCoroutine(private val userId: String, private val result: MutableLiveData<ApiResponse<SimpleResponse>>) {
    suspend operator fun invoke() {
        try {
            val data = withContext(AppCoroutines.io) { UserRepo.followUser(userId) }
            // This runs after withContext has returned to the caller's context, and LiveData.value
            // may only be set on the main thread, so invoke this from a main-thread coroutine.
            result.value = ApiResponse.success(data)
        } catch (e: Exception) {
            // CancellationException is an Exception too, so cancellation also ends here as an
            // error value.
            result.value = ApiResponse.error(e)
        }
    }
}
