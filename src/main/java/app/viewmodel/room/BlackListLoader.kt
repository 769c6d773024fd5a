/*
 * Fetches the blacklist on AppCoroutines.io and posts it as a success ApiResponse; if an Exception
 * is thrown, it is posted as an error ApiResponse and not rethrown.
 */
package app.viewmodel.room

import androidx.lifecycle.MutableLiveData
import app.account.RoomApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.potato.http.response.RoomUserListResponse
import kotlinx.coroutines.withContext

class BlackListLoader(
    private val resultLiveData: MutableLiveData<ApiResponse<RoomUserListResponse>>
) {

    suspend fun load() {
        try {
            val response = withContext(AppCoroutines.io) { RoomApi.getBlacklist() }
            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
