/*
 * Registers through OAuth with a platform type, open id and phone on the IO dispatcher, then
 * publishes the registration response or the caught exception to a LiveData as an ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.ThirdAuthAndBindRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.OauthRegisterResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class OauthRegisterCoroutine(
    private val scope: CoroutineScope,
    private val platformType: Int,
    private val openId: String,
    private val phone: String,
    private val resultLiveData: MutableLiveData<ApiResponse<OauthRegisterResponse>>
) {
    suspend fun execute() {
        try {
            val response = withContext(AppCoroutines.io) {
                ThirdAuthAndBindRepo.oauthRegister(platformType, openId, phone)
            }
            resultLiveData.setValue(ApiResponse.success(response))
        } catch (e: Exception) {
            // Any exception from the repository call ends up here, so callers learn the outcome
            // only through the LiveData.
            resultLiveData.setValue(ApiResponse.error(e))
        }
    }
}
