/*
 * Pull to refresh calls callClearMessageRead on the dialog; this listener does not request page
 * "0" itself.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UnionMessageRefreshListener(private val dialog: UnionMessageDialog) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        dialog.callClearMessageRead()
    }
}
