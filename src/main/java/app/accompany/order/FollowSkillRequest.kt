/*
 * Asks UserRepo to follow using a skill id and reports the outcome through a LiveData the caller
 * supplies.
 */
package app.accompany.order

import androidx.lifecycle.MutableLiveData
import app.account.UserRepo
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

class FollowSkillRequest(
    private val skillId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>,
) {

    /**
     * skillId is passed unchanged to UserRepo.followUser. The result is set outside the IO
     * context, so call this from the main thread.
     */
    suspend fun execute() {
        try {
            val resp = withContext(AppCoroutines.io) {
                UserRepo.followUser(skillId)
            }
            result.value = ApiResponse.success(resp)
        } catch (e: Exception) {
            result.value = ApiResponse.error(e)
        }
    }
}
