/*
 * Calls UnionApi.quitGuild and writes the outcome into the caller's LiveData. run suspends while
 * the call runs on AppCoroutines.io; exceptions are stored as a failure response, not rethrown.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class QuitUnionTask(
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun run() {
        try {
            val response = withContext(AppCoroutines.io) {
                UnionApi.quitGuild()
            }

            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.failure(e)
        }
    }
}
