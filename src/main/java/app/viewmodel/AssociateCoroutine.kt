/*
 * Runs the repository's associate call for an auth token and user id on the IO dispatcher, then
 * publishes the outcome to a LiveData as a success or error ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.ThirdAuthAndBindRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AssociateCoroutine(
    private val scope: CoroutineScope,
    private val authToken: String,
    private val userId: Int,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                ThirdAuthAndBindRepo.associate(authToken, userId)
            }
            // Execution is back on the caller's dispatcher here, so execute must be called on the
            // main thread for setValue to be allowed.
            resultLiveData.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            resultLiveData.setValue(ApiResponse.error(e))
        }
    }
}
