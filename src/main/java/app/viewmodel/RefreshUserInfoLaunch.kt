/*
 * Refreshes user info on AppCoroutines.getIO() and stores the response, or the caught exception,
 * in result as an ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.UserInfoForRefreshResponse
import kotlinx.coroutines.withContext

suspend fun refreshUserInfoLaunch(result: MutableLiveData<ApiResponse<UserInfoForRefreshResponse>>) {
    try {
        // LiveData.value needs the main thread, so the caller's dispatcher must be main.
        result.value = ApiResponse.success(withContext(AppCoroutines.getIO()) {
            app.account.UserRepo.getUserInfoForRefresh()
        })
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
