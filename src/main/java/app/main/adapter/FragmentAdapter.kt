/*
 * Pages come straight from the fragments list: the count is its size, and each position indexes
 * it, so a position outside the list throws.
 */
package app.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
