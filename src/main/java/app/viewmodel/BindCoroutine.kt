/*
 * Binds an open id to a phone number through the repository on the IO dispatcher, then reports the
 * response or the thrown exception to observers through a LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.ThirdAuthAndBindRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BindCoroutine(
    private val scope: CoroutineScope,
    private val openId: String,
    private val phone: String,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                ThirdAuthAndBindRepo.bind(openId, phone)
            }
            resultLiveData.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            // Failures do not propagate to the caller; observers read them from the error wrapper
            // instead.
            resultLiveData.setValue(ApiResponse.error(e))
        }
    }
}
