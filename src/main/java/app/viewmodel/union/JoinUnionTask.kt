/*
 * Joins the guild given by unionId and reports the outcome into the caller's LiveData. run
 * suspends while the API call runs on AppCoroutines.io, then stores success, or any caught
 * exception as failure, rather than throwing.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class JoinUnionTask(
    private val unionId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) {
    suspend fun run() {
        try {
            val response = withContext(AppCoroutines.io) {
                UnionApi.joinGuild(unionId)
            }

            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.failure(e)
        }
    }
}
