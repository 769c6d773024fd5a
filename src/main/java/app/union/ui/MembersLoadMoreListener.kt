/*
 * On load-more, requests the next member page using the cursor saved from the last member
 * response.
 */
package app.union.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.welvavan.potato.activity.union.UnionDetailActivity

class MembersLoadMoreListener(val activity: UnionDetailActivity) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When no member page is stored or it has no next value, the key is an empty string.
        val startKey =
            UnionDetailActivity.getViewModel(activity).unionDetailMembers.value?.next ?: ""
        UnionDetailActivity.requestMemberList(activity, startKey)
    }
}
