/*
 * Supplies a fixed list of fragments to a ViewPager2, hosted by either an activity or a parent
 * fragment; each page position indexes the list directly, so the page count equals the list size.
 */
package app.medal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter : FragmentStateAdapter {

    private val fragments: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size

}
