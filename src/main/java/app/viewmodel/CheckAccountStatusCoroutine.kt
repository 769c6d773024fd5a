/*
 * Fetches the account status off the main thread and posts either a success or the caught
 * exception into the supplied LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.AccountStatusResponse
import kotlinx.coroutines.withContext

class CheckAccountStatusCoroutine(
    private val result: MutableLiveData<ApiResponse<AccountStatusResponse>>
) {
    suspend operator fun invoke() {
        try {
            val resp = withContext(AppCoroutines.io) { AccountApi.getAccountStatus() }
            // This runs after withContext returns, so it is back on the caller's dispatcher;
            // setValue requires the main thread.
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
