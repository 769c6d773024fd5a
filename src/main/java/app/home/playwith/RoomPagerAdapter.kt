/*
 * A pager adapter for RoomFragment's pages. The count is the size of fragments, and getItem
 * returns the stored PagerFragment at a position, which must be below that size.
 */
package app.home.playwith

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.welvavan.potato.view.viewpager.PagerFragment
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment

// ViewPager 适配器
class RoomPagerAdapter(fm: FragmentManager, private val fragment: RoomFragment, private val fragments: List<PagerFragment>,
                       private val titles: List<String>) : FragmentPagerBase<PagerFragment>(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): PagerFragment {
        return fragments[position]
    }
}
