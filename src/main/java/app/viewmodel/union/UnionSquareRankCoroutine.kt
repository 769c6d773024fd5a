/*
 * Loads a union's detail info for the square ranking list on the IO dispatcher. It posts the
 * result to a LiveData of ApiResponse<*> through the from and fromError factories.
 */
package app.viewmodel.union

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionDetailInfoResponse
import kotlinx.coroutines.withContext

/**
 * 公会广场排行榜列表
 */
class UnionSquareRankCoroutine(
    private val unionId: String,
    private val resultLiveData: MutableLiveData<ApiResponse<*>>
) {

    suspend operator fun invoke() {

        try {
            // The cast fixes the response type; a mismatch throws, and the catch reports it as an
            // error.
            val response = withContext(AppCoroutines.io) {
                // 请求排行榜列表
                UnionSquareRankRequestCoroutine(unionId)()
            } as UnionDetailInfoResponse

            resultLiveData.value = ApiResponse.from(response)
        } catch (e: Exception) {
            resultLiveData.value = ApiResponse.fromError(e)
        }
    }
}
