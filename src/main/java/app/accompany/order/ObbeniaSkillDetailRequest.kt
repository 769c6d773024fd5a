/*
 * Loads the detail for one skill into a caller-owned LiveData as a success or error ApiResponse.
 */
package app.accompany.order

import androidx.lifecycle.MutableLiveData
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailInfoResponse
import kotlinx.coroutines.withContext

class ObbeniaSkillDetailRequest(
    private val skillId: String,
    private val result: MutableLiveData<ApiResponse<ObbeniaSkillDetailInfoResponse>>
) {

    /**
     * Only the fetch runs on AppCoroutines.io. The LiveData write happens in the calling
     * coroutine's context, which must be the main thread.
     */
    suspend fun execute() {
        try {
            val resp = withContext(AppCoroutines.io) {
                AccompanyApi.getSkillDetail(skillId)
            }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
