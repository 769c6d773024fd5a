/*
 * Shows ivMakeAllRead only while page 0 of the message pager is selected, and hides it on every
 * other page.
 */
package app.friend.list2

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentMainMessagePageBinding

internal class PageSelectListener(private val binding: FragmentMainMessagePageBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            binding.ivMakeAllRead.visibility = View.VISIBLE
        } else {
            binding.ivMakeAllRead.visibility = View.GONE
        }
    }
}
