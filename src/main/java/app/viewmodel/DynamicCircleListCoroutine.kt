package app.viewmodel

import androidx.lifecycle.MutableLiveData
import circle.api.CircleApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.detail.DalvozoListResponse
import kotlinx.coroutines.withContext

class DynamicCircleListCoroutine(
    private val userId: String,
    private val cursor: String?,
    private val limit: Int,
    private val result: MutableLiveData<ApiResponse<DalvozoListResponse>>
) {
    /**
     * Must be called from the main thread, because result.value is set directly; failures are
     * posted as errors, not thrown.
     */
    suspend operator fun invoke() {
        try {
            val resp = withContext(AppCoroutines.io) {
                CircleApi.fetchDalvozoList(userId, cursor ?: "0", limit)
            }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
