/*
 * Applies one page of the union member list response to the member dialog. List type "0" replaces
 * the adapter's data and updates the online count; any other type appends, so later pages extend
 * the list. In both cases the next-page cursors are stored for MemberLoadMoreListener to pass back
 * to loadMembers, and load-more is turned off once the server reports no more data. A failure
 * shows the server's message, and a transport error shows a generic network error toast.
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.union.UnionManagerMemberList
import com.welvavan.http.response.union.UnionManagerMemberListResponse
import com.welvavan.potato.view.dialog.union.UnionMemberDialog
import com.weltaza.voice.R

class MemberListObserver<T>(
    private val owner: UnionMemberDialog,
    private val listType: String
) : Observer<ApiResponse<UnionManagerMemberListResponse>?> {

    override fun onChanged(responseSource: ApiResponse<UnionManagerMemberListResponse>?) {
        if (responseSource is ApiSuccessResponse) {
            if ("0" == listType) {
                // On success, data is expected to be present; a null body.data throws here.
                val response: UnionManagerMemberList = responseSource.body.data!!
                UnionMemberDialog.getViewModel(owner).onlineCount.value = response.online
                UnionMemberDialog.getMemberAdapter(owner).setData(response.members)
            } else {
                val response: UnionManagerMemberList = responseSource.body.data!!
                UnionMemberDialog.getMemberAdapter(owner).addData(response.members)
            }
            UnionMemberDialog.setNextPage(owner, responseSource.body.next)
            UnionMemberDialog.setSecondNextPage(owner, responseSource.body.secondNext)
            UnionMemberDialog.getBinding(owner).swipeRefreshLayout
                .setNoMoreData(!responseSource.body.hasMore)
        } else if (responseSource is ApiFailureResponse) {
            ToastUtils.showShort(responseSource.msg)
        } else if (responseSource is ApiErrorResponse) {
            ToastUtils.showShort(owner.getString(R.string.network_error))
        }
    }
}
