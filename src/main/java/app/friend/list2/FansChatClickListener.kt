/*
 * Opens a private chat with one fan when a row is tapped. The row position is fixed when the
 * listener is created, and that position is used to read the fan's id, nickname and avatar from
 * the adapter's list.
 */
package app.friend.list2

import android.view.View
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

/**
 * position is the index into adapter.itemDate at bind time and must still be inside the list when
 * the tap arrives.
 */
internal class FansChatClickListener(
    private val adapter: FansItemFragment.FansListAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // With no context the tap does nothing. The null check comes first so that the `!!` below
        // cannot throw.
        if (adapter.context != null) {
            val context = adapter.context!!
            PrivateChatActivity.start(
                context,
                adapter.itemDate[position].followedUserId,
                adapter.itemDate[position].nickname,
                adapter.itemDate[position].avatarUrl
            )
        }
    }
}
