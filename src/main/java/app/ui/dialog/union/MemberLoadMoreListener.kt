/*
 * On pull-up, requests the next page using the list type and the next-page cursor that
 * MemberListObserver saved from the previous response.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMemberDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class MemberLoadMoreListener(private val owner: UnionMemberDialog) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        UnionMemberDialog.loadMembers(
            owner,
            UnionMemberDialog.getListType(owner),
            UnionMemberDialog.getNextPage(owner)
        )
    }
}
