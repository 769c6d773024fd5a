/*
 * Runs the sign-in request on the IO dispatcher and writes the response or the caught exception
 * into the given LiveData as an ApiResponse.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SignInResponse
import kotlinx.coroutines.withContext

class SignInJob(private val liveData: MutableLiveData<ApiResponse<SignInResponse>>) {
    suspend operator fun invoke() {
        try {
            val response = withContext(AppCoroutines.io) {
                AccompanyApi.signIn()
            }
            // Assigned through value, so invoke must be called from the main thread.
            liveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            liveData.value = ApiResponse.failure(e)
        }
    }
}
