package app.dalvozo.home.actions

import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CircleMsgCommentRefreshListener(
    private val fragment: CircleMsgCommentFragment
) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Pull-to-refresh ignores the layout argument and delegates to the fragment's loadTopicList().
        fragment.loadTopicList()
    }
}
