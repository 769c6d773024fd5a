/*
 * A pager adapter over a fixed list of HomeRecommendTabFragment instances. The count is the list
 * size, and getItem returns the stored fragment at a position, so positions must stay below that
 * size.
 */
package app.home.playwith

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendTabFragment

class RecommendTabPagerAdapter(
    private val fragment: HomeRecommendFragment,
    private val tabFragments: List<HomeRecommendTabFragment>,
    fm: FragmentManager
) : FragmentPagerBase<HomeRecommendTabFragment>(fm) {
    override fun getCount(): Int {
        return tabFragments.size
    }

    override fun getItem(position: Int): HomeRecommendTabFragment {
        return tabFragments[position]
    }
}
