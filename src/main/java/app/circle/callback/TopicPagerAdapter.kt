/*
 * Pager adapter over a fixed list of page fragments: the count is the list size and page i is
 * pages[i], so asking for an index past the end throws.
 */
package app.circle.callback

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.view.viewpager.PagerFragment

class TopicPagerAdapter(
        private val activity: CircleTopicListActivity,
        private val pages: List<PagerFragment>,
        manager: FragmentManager
) : FragmentPagerBase<PagerFragment>(manager) {
    override fun getCount(): Int = pages.size
    override fun getItem(i: Int): PagerFragment = pages[i]
}
