/*
 * On a pull-to-refresh from the refresh layout, asks the fragment to reload the senior list
 * through loadSeniorList, with no page argument.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SeniorRefreshListener(
    private val fragment: UnionSeniorFragment
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadSeniorList()
    }
}
