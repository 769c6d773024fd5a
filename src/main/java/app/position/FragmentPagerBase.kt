package app.position

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a fixed set of fragment pages of type T. Pages get setUserVisibleHint as they
 * come and go, which the pages use to load lazily.
 */
@Suppress("DEPRECATION")
abstract class FragmentPagerBase<T : Fragment>(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    abstract override fun getItem(position: Int): T
}
