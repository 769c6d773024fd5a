/*
 * Loads one page of a skill's comments into a LiveData that the caller owns.
 */
package app.accompany.order

import androidx.lifecycle.MutableLiveData
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.AccompanySkillOrderCommentInfoResponse
import kotlinx.coroutines.withContext

class CommentSkillOrderRequest(
    private val skillId: String,
    private val page: Int,
    private val cursor: String,
    private val pageSize: Int,
    private val result: MutableLiveData<ApiResponse<AccompanySkillOrderCommentInfoResponse>>
) {
    /**
     * Call this from a main-thread coroutine: only the API call moves to the IO context, and
     * LiveData setValue must run on the main thread. Failures become an error value rather than
     * propagating.
     */
    suspend fun execute() {
        try {
            val resp = withContext(AppCoroutines.io) {
                AccompanyApi.getSkillOrderComments(skillId, page, cursor, pageSize)
            }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
