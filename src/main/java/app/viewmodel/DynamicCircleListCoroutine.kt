/*
 * Loads one page of a user's dynamic circle list on the IO dispatcher. It posts either a success
 * or the caught exception into the supplied LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.detail.DalvozoListResponse
import kotlinx.coroutines.withContext

class DynamicCircleListCoroutine(
    internal val userId: String,
    private val cursor: String?,
    internal val pageSize: Int,
    private val result: MutableLiveData<ApiResponse<DalvozoListResponse>>
) {
    /** The page's cursor; the first page is "0". */
    internal val pageToken get() = cursor ?: "0"

    suspend operator fun invoke() {
        try {
            // The whole instance is handed to the fetch job, which can read the internal userId,
            // pageSize and pageToken.
            val resp = withContext(AppCoroutines.io) { DynamicCircleFetchJob(this@DynamicCircleListCoroutine)() }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
