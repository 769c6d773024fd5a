/*
 * Scrolls the friend RecyclerView so the item at the selected index sits at the top edge.
 */
package app.friend.list2

import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavan.potato.view.SideBar
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/**
 * 侧边索引栏字母选择监听。
 */
class SideBarListener(private val fragment: FriendItemFragment) : SideBar.OnLetterSelectedListener {
    override fun onLetterSelected(lastLetter: Int) {
        // An index of -1 is skipped, and the layout manager must be a LinearLayoutManager for the
        // cast to succeed.
        if (lastLetter != -1)
            (fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(lastLetter, 0)
    }
}
