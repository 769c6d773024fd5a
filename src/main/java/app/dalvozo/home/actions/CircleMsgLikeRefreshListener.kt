/*
 * Pull-to-refresh listener that ignores the layout argument and hands the refresh to the
 * fragment's refresh().
 */
package app.dalvozo.home.actions

import com.welvavan.potato.fragment.dalvozo.home.CircleMsgLikeFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CircleMsgLikeRefreshListener(
    private val fragment: CircleMsgLikeFragment
) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.refresh()
    }
}
