/*
 * Fetches one page of a union's member list in the given sort order on the IO dispatcher. It then
 * posts either the response or the caught exception to the LiveData.
 */
package app.viewmodel.union

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionDetailMembersResponse
import kotlinx.coroutines.withContext

/**
 * 公会成员信息
 */
class UnionMembersCoroutine(
    private val unionId: String,
    private val sortOrder: String,
    private val page: Int,
    private val resultLiveData: MutableLiveData<ApiResponse<UnionDetailMembersResponse>>
) {

    suspend operator fun invoke() {

        try {
            // Runs on IO. The result is posted only after returning to the caller's context.
            val response = withContext(AppCoroutines.io) {
                // 请求公会成员信息
                UnionMembersRequestCoroutine(unionId, sortOrder, page)()
            }

            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            // Failures become an error result for observers rather than propagating out of invoke.
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
