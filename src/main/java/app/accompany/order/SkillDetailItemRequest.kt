/*
 * Loads one item of a skill's detail, chosen by skillId and itemId, into a caller-owned LiveData.
 */
package app.accompany.order

import androidx.lifecycle.MutableLiveData
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import kotlinx.coroutines.withContext

class SkillDetailItemRequest(
    private val skillId: String,
    private val itemId: Int,
    private val result: MutableLiveData<ApiResponse<ObbeniaSkillDetailItemInfoResponse>>,
) {

    /**
     * Any Exception from the fetch is caught and stored as an error ApiResponse, so callers check
     * the posted value instead of wrapping execute in try. The write happens on the caller's main
     * thread.
     */
    suspend fun execute() {
        try {
            val resp = withContext(AppCoroutines.io) {
                AccompanyApi.getSkillDetailItem(skillId, itemId)
            }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
