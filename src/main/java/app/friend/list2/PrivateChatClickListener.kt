/*
 * Opens a private chat with the friend at a fixed adapter position, passing that item's
 * followingUserId, nickname and avatar URL to PrivateChatActivity.start.
 */
package app.friend.list2

import android.view.View
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

/**
 * 私聊按钮点击事件。
 */
class PrivateChatClickListener(
    private val adapter: FriendItemFragment.FriendListAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a context the click does nothing.
        val ctx = adapter.context ?: return
        // The position is read when the click happens, so it indexes whatever itemData holds at
        // that moment.
        PrivateChatActivity.start(
            ctx,
            adapter.itemData[position].followingUserId,
            adapter.itemData[position].nickname,
            adapter.itemData[position].avatarUrl
        )
    }
}
