/*
 * Keeps the circle fragment in step with the pager. Only page selection does any work; scrolling
 * and scroll-state callbacks are left empty.
 */
package app.dalvozo.home.actions

import androidx.viewpager.widget.ViewPager
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class CirclePageChangeListener(private val fragment: DynamicCircleFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The index is stored before the refresh calls, so refreshTabState and adapter.hasMore see
        // the new tab.
        fragment.currentTabIndex = position;
        fragment.refreshTabState()
        // Ends any pending load-more, then sets the no-more-data flag from the adapter's hasMore.
        fragment.binding.swipeRefreshLayout.finishLoadMore()
        fragment.binding.swipeRefreshLayout.setNoMoreData(!fragment.adapter.hasMore())
    }
}
