/*
 * Loads the next page when the user pulls up, using the next cursor from the last list response
 * held in the view model.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class AccompanySkillOrderLoadMoreListener(private val activity: AccompanySkillOrderListActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.skillOrderInfoListResponse
            .value?.let { res ->
                if (res.hasMore) {
                    activity.load(res.next)
                }
            }
    }
}
