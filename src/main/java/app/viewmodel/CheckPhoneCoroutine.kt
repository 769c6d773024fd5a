/*
 * Checks a phone number through the repository on the IO dispatcher and delivers the outcome to
 * observers as an ApiResponse in a LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.ThirdAuthAndBindRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CheckPhoneCoroutine(
    private val scope: CoroutineScope,
    private val phone: String,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    /**
     * Suspends until the check ends; call it from a main-thread coroutine, since the result is set
     * with setValue rather than postValue.
     */
    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                ThirdAuthAndBindRepo.checkPhone(phone)
            }
            resultLiveData.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            resultLiveData.setValue(ApiResponse.error(e))
        }
    }
}
