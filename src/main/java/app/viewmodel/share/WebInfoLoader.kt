/*
 * Reports the type id, item id and invite code on AppCoroutines.io. It then sets the given
 * LiveData to ApiResponse.success with the response, or to ApiResponse.error if any Exception is
 * thrown.
 */
package app.viewmodel.share

import androidx.lifecycle.MutableLiveData
import app.report.FriendReportApi
import app.util2.AppCoroutines
import app.http.response.ApiResponse
import com.welvavan.http.response.share.WebInfoResponse
import kotlinx.coroutines.withContext

suspend fun WebInfoLoader(
    typeId: Int,
    itemId: Int,
    inviteCode: String,
    state: MutableLiveData<ApiResponse<WebInfoResponse>>,
) {
    try {
        val response = withContext(AppCoroutines.io) {
            FriendReportApi.reportWebInfo(typeId, itemId, inviteCode)
        }
        state.value = ApiResponse.success(response)
    } catch (e: Exception) {
        state.value = ApiResponse.error(e)
    }
}
