package app.dalvozo.home.actions

import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class CircleMsgCommentLoadMoreListener(
    private val fragment: CircleMsgCommentFragment
) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // Requests the stored next page only while more remain. Otherwise finishLoadMoreWithNoMoreData() is called, with no
        // request.
        if (fragment.nextHasMore) {
            fragment.requestCommentListData(fragment.nextPage)
        } else {
            it.finishLoadMoreWithNoMoreData()
        }
    }
}
