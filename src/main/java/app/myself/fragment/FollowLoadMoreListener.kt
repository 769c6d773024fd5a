package app.myself.fragment

import app.media.safeToInt
import com.welvavan.potato.fragment.myself.FollowFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class FollowLoadMoreListener(private val fragment: FollowFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // When safeToInt returns null, loadDataFor is not called at all.
        fragment.getNextPage().safeToInt()?.let { page ->
            fragment.loadDataFor(page)
        }
    }
}
