/*
 * Keeps the topic list's shared refresh layout in step with the page selected in the pager.
 */
package app.circle.callback

import androidx.viewpager.widget.ViewPager
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity

class TopicListPageChangeListener(private val activity: CircleTopicListActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        callSetPageIndex(activity, position)
        callGetBinding(activity).swipeRefreshLayout.finishLoadMore()
        // A missing fragment and a false hasMore both produce true, so load-more stays disabled
        // unless the current page reports more data.
        callGetBinding(activity).swipeRefreshLayout.setNoMoreData(callGetCurrentFragment(activity)?.hasMore() != true)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
