/*
 * On pull-down, hands the whole refresh to UnionMemberDialog.refreshMembers; this listener keeps
 * no state of its own.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMemberDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MemberRefreshListener(private val owner: UnionMemberDialog) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        UnionMemberDialog.refreshMembers(owner)
    }
}
