/*
 * Handles the result of removing one member by userId. On success the member is dropped from the
 * adapter, the online count goes down if that member was online, and the server's message is
 * shown. A failure or network error only shows a toast.
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.dialog.union.UnionMemberDialog
import com.weltaza.voice.R

class MemberRemoveObserver<T>(
    private val owner: UnionMemberDialog,
    private val userId: String
) : Observer<ApiResponse<SimpleResponse>?> {

    override fun onChanged(responseSource: ApiResponse<SimpleResponse>?) {
        if (responseSource is ApiSuccessResponse) {
            val unionMemberInfo = UnionMemberDialog.getMemberAdapter(owner).removeMember(userId)
            // A null result skips the decrement. For example, removing an online member when the
            // count is 5 sets it to 4.
            if (unionMemberInfo != null && unionMemberInfo.isOnline) {
                val onlineCount = UnionMemberDialog.getViewModel(owner).onlineCount
                onlineCount.value = onlineCount.value!! - 1
            }
            ToastUtils.showShort(responseSource.body.msg)
        } else if (responseSource is ApiFailureResponse) {
            ToastUtils.showShort(responseSource.msg)
        } else if (responseSource is ApiErrorResponse) {
            ToastUtils.showShort(owner.getString(R.string.network_error))
        }
    }
}
