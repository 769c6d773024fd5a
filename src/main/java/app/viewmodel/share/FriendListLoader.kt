/*
 * Fetches the friend list on AppCoroutines.io and sets the given LiveData to ApiResponse.success,
 * or to ApiResponse.error if any Exception is thrown. The value is set in the caller's coroutine
 * context.
 */
package app.viewmodel.share

import androidx.lifecycle.MutableLiveData
import app.report.FriendReportApi
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.response.share.MyFriendListResponse
import kotlinx.coroutines.withContext

suspend fun FriendListLoader(state: MutableLiveData<ApiResponse<MyFriendListResponse>>) {
    try {
        val response = withContext(AppCoroutines.io) { FriendReportApi.fetchFriendList() }
        state.value = ApiResponse.success(response)
    } catch (e: Exception) {
        state.value = ApiResponse.error(e)
    }
}
