/*
 * Exposes three one-shot requests: account status, SMS sending and code verification. Each call
 * creates a new LiveData, launches a viewModelScope coroutine that fills it once, and returns it
 * at once. Observers see nothing until the response or error arrives, and a LiveData from an
 * earlier call never receives later results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.AccountStatusResponse
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.VerifyCodeResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoffViewModel : ViewModel() {

    fun getAccountStatus(): MutableLiveData<ApiResponse<AccountStatusResponse>> {
        val liveData = MutableLiveData<ApiResponse<AccountStatusResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CheckAccountStatusCoroutine(liveData)()
        }
        // This is returned before the request finishes, so it starts out empty.
        return liveData
    }

    fun sendSms(): MutableLiveData<ApiResponse<SimpleResponse>> {
        val liveData = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // SendSmsCoroutine2 runs inside the IO context. Its result, or any Exception, is
                // then written on viewModelScope's main dispatcher.
                val data = withContext(AppCoroutines.io) { SendSmsCoroutine2()() }
                liveData.value = ApiResponse.success(data)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }
        return liveData
    }

    fun verifyCode(code: String): MutableLiveData<ApiResponse<VerifyCodeResponse>> {
        val liveData = MutableLiveData<ApiResponse<VerifyCodeResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            // CloseAccountCoroutine receives the code and the LiveData and writes the result
            // itself.
            CloseAccountCoroutine(code, liveData)()
        }
        return liveData
    }
}
