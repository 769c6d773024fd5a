/*
 * Backs the play-with view pager with a fixed list of prebuilt tab fragments. Page count and order
 * follow that list, and getItem returns the same instance on every call for a given position.
 */
package app.home.playwith

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithTabFragment

class SkillTabPagerAdapter(
    private val fragment: HomePlayWithFragment,
    val fragments: List<HomePlayWithTabFragment>,
    manager: FragmentManager
) : FragmentPagerBase<HomePlayWithTabFragment>(manager) {

    override fun getItem(position: Int): HomePlayWithTabFragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
