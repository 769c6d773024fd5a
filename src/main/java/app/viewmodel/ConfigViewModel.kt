/*
 * Exposes one-shot server requests to the UI. Each method creates a fresh MutableLiveData,
 * launches a coroutine in viewModelScope that runs the call on the IO dispatcher, and returns the
 * LiveData at once, before any value arrives. Observers see nothing until the request finishes.
 * Calling a method again starts a new request with its own LiveData, and pending work is cancelled
 * when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.account.SystemConfigApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.IntResponse
import com.welvavan.http.response.SignInResponse
import com.welvavan.http.response.SignListResponse
import com.welvavan.http.response.SystemConfigResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigViewModel : ViewModel() {

    fun getSystemConfig(): LiveData<ApiResponse<SystemConfigResponse>> {
        val result = MutableLiveData<ApiResponse<SystemConfigResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val resp = withContext(AppCoroutines.io) { SystemConfigApi.getSystemConfig() }
                // The assignment happens after withContext returns, in the launched coroutine's
                // context rather than on the IO dispatcher.
                result.value = ApiResponse.fromBaseResponse(resp)
            } catch (e: Exception) {
                // The exception becomes an ApiResponse, so observers receive a value instead of
                // the exception propagating out of the coroutine.
                result.value = ApiResponse.fromThrowable(e)
            }
        }
        return result
    }

    fun getIntResponse(): LiveData<ApiResponse<IntResponse>> {
        val result = MutableLiveData<ApiResponse<IntResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // Fetches the privacy policy version.
                val resp = withContext(AppCoroutines.io) { SystemConfigApi.getIntConfig() }
                result.value = ApiResponse.fromBaseResponse(resp)
            } catch (e: Exception) {
                result.value = ApiResponse.fromThrowable(e)
            }
        }
        return result
    }

    fun getSignList(): LiveData<ApiResponse<SignListResponse>> {
        val result = MutableLiveData<ApiResponse<SignListResponse>>()
        // The request and its handling are left to SignListJob, which is given this same LiveData
        // to fill.
        viewModelScope.launch(AppCoroutines.handler) { SignListJob(result)() }
        return result
    }

    fun getSignIn(): LiveData<ApiResponse<SignInResponse>> {
        val result = MutableLiveData<ApiResponse<SignInResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val resp = withContext(AppCoroutines.io) { AccompanyApi.signIn() }
                result.value = ApiResponse.fromBaseResponse(resp)
            } catch (e: Exception) {
                result.value = ApiResponse.fromThrowable(e)
            }
        }
        return result
    }
}
