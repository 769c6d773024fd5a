package app.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import b.t.a.la

class FragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : la(fm) {
    override fun getCount(): Int = fragments.size

    /**
     * position must be within 0 until fragments.size, or indexing throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
