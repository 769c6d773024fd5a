/*
 * Loads the next page of skill orders when the user pulls up for more, using the cursor from the
 * latest page held in the view model.
 */
package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithTabFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SkillOrderLoadMoreListener(private val fragment: HomePlayWithTabFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // Nothing loads if no page has arrived yet or the last page reported hasMore as false.
        fragment.viewModel.orderListLiveData.value?.let { skillOrderInfo ->
            if (skillOrderInfo.hasMore) {
                // 尝试加载更多数据
                fragment.load(skillOrderInfo.next)
            }
        }
    }
}
