/*
 * Loads the user list for the given room on AppCoroutines.io and publishes an ApiResponse: success
 * with the response, or error carrying the caught Exception.
 */
package app.viewmodel.room

import androidx.lifecycle.MutableLiveData
import app.account.RoomApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.potato.http.response.RoomUserListResponse
import kotlinx.coroutines.withContext

class OnlineListLoader(
    private val roomId: Int,
    private val resultLiveData: MutableLiveData<ApiResponse<RoomUserListResponse>>
) {

    suspend fun load() {
        try {
            val response = withContext(AppCoroutines.io) { RoomApi.getRoomUsers(roomId) }
            // This runs back in the caller's context after withContext returns, since setting
            // value must happen on the main thread.
            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
