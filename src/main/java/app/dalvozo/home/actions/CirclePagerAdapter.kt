/*
 * Serves pager pages from the list fixed at construction. Count and lookup both read that list
 * directly, so a position outside it throws.
 */
package app.dalvozo.home.actions

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.welvavan.potato.view.viewpager.PagerFragment

class CirclePagerAdapter(private val fragment: DynamicCircleFragment, val pages: List<PagerFragment>, manager: FragmentManager) : FragmentPagerBase<PagerFragment>(manager) {
    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): PagerFragment {
        return pages[position]
    }
}
