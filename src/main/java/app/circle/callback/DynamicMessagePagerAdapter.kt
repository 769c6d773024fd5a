/*
 * Backs the message view pager with the activity's own pages list. The count and the fragment for
 * each position are read from that list on every call, so the pager mirrors its current contents.
 */
package app.circle.callback

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity
import com.welvavan.potato.view.viewpager.PagerFragment

class DynamicMessagePagerAdapter(
        private val activity: DynamicMessageActivity,
        manager: FragmentManager
) : FragmentPagerBase<PagerFragment>(manager) {

    override fun getCount(): Int = activity.pages.size

    /**
     * Position must be below pages.size; an index past the end throws.
     */
    override fun getItem(position: Int): PagerFragment = activity.pages[position]

}
