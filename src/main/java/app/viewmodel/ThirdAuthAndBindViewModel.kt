/*
 * Exposes third-party account binding steps to the UI. Each method returns a new LiveData at once
 * and fills it later from a coroutine launched in viewModelScope with AppCoroutines.handler. Some
 * methods call ThirdAuthAndBindRepo on the IO dispatcher and wrap the result or exception in
 * ApiResponse. Others pass the scope and LiveData to a helper's execute. Observers must attach to
 * the returned object, and repeat calls run independently.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ThirdAuthAndBindRepo
import app.account.ThirdAuthAndBindRepo.BindType
import app.account.ThirdAuthAndBindRepo.Scenes
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.BindStatusResponse
import com.welvavan.http.response.OauthRegisterResponse
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThirdAuthAndBindViewModel : ViewModel() {

    /**
     * The scope and LiveData go to BindCoroutine, so any value this LiveData receives comes from
     * its execute.
     */
    fun verifySmsCode(mobile: String, code: String): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            BindCoroutine(this, mobile, code, result).execute()
        }
        return result
    }

    fun untie(unbindId: Int): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                // Only the repo call runs inside the IO block, and result.value is assigned after
                // withContext returns, back on the launching coroutine's dispatcher.
                val response = withContext(AppCoroutines.io) {
                    ThirdAuthAndBindRepo.untie(unbindId)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                // Any Exception becomes an ApiResponse failure instead of reaching the handler, so
                // observers still get a value.
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    fun fetchAuthState(
        identifier: String,
        probe: Int,
    ): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            AssociateCoroutine(this, identifier, probe, result).execute()
        }
        return result
    }

    fun registerOauth(
        accountType: Int,
        mobile: String,
        code: String,
    ): MutableLiveData<ApiResponse<OauthRegisterResponse>> {
        val result = MutableLiveData<ApiResponse<OauthRegisterResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            OauthRegisterCoroutine(this, accountType, mobile, code, result).execute()
        }
        return result
    }

    /**
     * Takes no arguments; CheckBindStatusCoroutine receives the scope and LiveData, and its
     * execute decides what is posted.
     */
    fun fetchBindStatus(): MutableLiveData<ApiResponse<BindStatusResponse>> {
        val result = MutableLiveData<ApiResponse<BindStatusResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CheckBindStatusCoroutine(this, result).execute()
        }
        return result
    }

    /**
     * imgCode and platformType default to null and are forwarded unchanged as accountId and
     * bindType.
     */
    fun sendSms(
        mobile: String,
        scenes: Scenes,
        imgCode: String? = null,
        platformType: BindType? = null,
    ): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    ThirdAuthAndBindRepo.sendSms(
                        mobile, scenes,
                        accountId = imgCode,
                        bindType = platformType,
                    )
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.failure(e)
            }
        }
        return result
    }

    /**
     * Returns before execute finishes, so observers see nothing until CheckPhoneCoroutine sets a
     * value, and nothing if the ViewModel is cleared first and viewModelScope is cancelled.
     */
    fun submitAuthCode(code: String): MutableLiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            CheckPhoneCoroutine(this, code, result).execute()
        }
        return result
    }
}
