/*
 * Moves the message ViewPager2 to the tapped tab's index.
 */
package app.friend.list2

import android.view.View

/**
 * tabIndex is the title's index from getTitleView, from 0 to 2.
 */
internal class TabClickListener(
    private val adapter: MessageTabAdapter,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.fragment.binding.vpMessage.setCurrentItem(tabIndex)
    }
}
