package com.welvavan.potato.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A fragment pager adapter whose getItem gives the page's own fragment type, so callers can read
 * the selected page (getItem(currentItem)) without a cast per call. Only the shown page is resumed.
 */
abstract class PagerSelectedAdapter<T : Fragment>(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract override fun getItem(position: Int): T
}
