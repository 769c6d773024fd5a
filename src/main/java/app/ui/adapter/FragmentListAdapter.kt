/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, hosted by either an
 * activity or a parent fragment. createFragment hands back the stored instance for a position
 * rather than building a new one.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter : FragmentStateAdapter {

    private val fragments: List<Fragment>

    constructor(fa: FragmentActivity, fragments: List<Fragment>) : super(fa) {
        this.fragments = fragments
    }

    constructor(fa: Fragment, fragments: List<Fragment>) : super(fa) {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
