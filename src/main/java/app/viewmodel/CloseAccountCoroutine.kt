/*
 * Sends the stored code to AccountApi.verifyCode on the IO dispatcher. It then posts the response,
 * or the caught exception, into the supplied LiveData as success or error.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.VerifyCodeResponse
import kotlinx.coroutines.withContext

// ========== 账号注销 ==========

class CloseAccountCoroutine(
    private val code: String,
    private val result: MutableLiveData<ApiResponse<VerifyCodeResponse>>
) {
    suspend operator fun invoke() {
        try {
            val resp = withContext(AppCoroutines.io) { AccountApi.verifyCode(code) }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            // Any exception from the call ends up here instead of reaching the caller of invoke.
            result.value = ApiResponse.error(e)
        }
    }
}
