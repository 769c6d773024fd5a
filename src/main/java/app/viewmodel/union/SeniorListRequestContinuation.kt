/*
 * Runs one request for a page of seniors. The network call runs on the IO dispatcher. Back in the
 * launching context, the outcome is set on result as a success, or as an error for any exception.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionSeniorListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 加载高管列表: the block UnionViewModel.loadSeniorList launches; the page is fetched on IO and
 * set on result.
 */
class SeniorListRequestContinuation(
    private val start: String,
    private val count: Int,
    private val result: MutableLiveData<ApiResponse<UnionSeniorListResponse>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(AppCoroutines.io) { UnionApi.getSeniorList(start, count) }
            // The value is set directly instead of posted, so the launching context must be the
            // main thread.
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
