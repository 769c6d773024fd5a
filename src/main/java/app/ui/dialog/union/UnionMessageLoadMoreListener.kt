/*
 * Loading more requests the page token that the last successful list response stored in nextPage.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class UnionMessageLoadMoreListener(private val dialog: UnionMessageDialog) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        dialog.callLoadMessageListPage(dialog.nextPage)
    }
}
