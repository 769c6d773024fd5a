/*
 * Loads the next fan page when the refresh layout asks for more.
 */
package app.myself.fragment

import app.media.safeToInt
import com.welvavan.potato.fragment.myself.FanFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class FanLoadMoreListener(private val fragment: FanFragment) : OnLoadMoreListener {
    
    override fun onLoadMore(it: RefreshLayout) {
        // When safeToInt yields null, no page is requested and the call does nothing.
        fragment.nextPageIndex.safeToInt()?.let { index ->
            fragment.loadData(index)
        }
    }
}
