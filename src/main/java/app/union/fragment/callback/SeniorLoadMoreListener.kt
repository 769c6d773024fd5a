/*
 * On a load-more gesture from the refresh layout, asks the fragment to load the senior list page
 * given by its nextPage value.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SeniorLoadMoreListener(
    private val fragment: UnionSeniorFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadSeniorListPage(fragment.nextPage)
    }
}
