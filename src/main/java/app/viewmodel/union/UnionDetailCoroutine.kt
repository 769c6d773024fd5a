/*
 * Called as a function from a launched coroutine. Callers see the outcome only by observing the
 * result they passed in.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionDetailInfoResponse
import kotlinx.coroutines.withContext

/**
 * 公会详情: fetches the detail on IO and sets result on the caller's context.
 */
class UnionDetailCoroutine(
    private val guildId: String,
    private val result: MutableLiveData<ApiResponse<UnionDetailInfoResponse>>
) {
    suspend operator fun invoke() {
        try {
            val response = withContext(AppCoroutines.io) { UnionApi.getDetailInfo(guildId) }
            // The value is set directly, so invoke must resume on the main thread.
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            // Unlike the senior-list and revoke blocks, an exception here is reported as
            // ApiResponse.failure, not error.
            result.value = ApiResponse.failure(e)
        }
    }
}
