/*
 * Loads the next follow page when the refresh layout asks for more.
 */
package app.myself.fragment

import app.media.safeToInt
import com.welvavan.potato.fragment.myself.FollowFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class FollowLoadMoreListener(private val fragment: FollowFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // When safeToInt yields null, no page is requested and the call does nothing.
        fragment.nextPageIndex.safeToInt()?.let { page ->
            fragment.loadData(page)
        }
    }
}
