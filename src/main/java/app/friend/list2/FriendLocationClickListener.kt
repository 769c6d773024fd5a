/*
 * Handles a tap on a friend row's button. If the friend is in a room, the adapter's onClick gets
 * the item. Otherwise the unfollow dialog opens for that friend's id at the bound position.
 */
package app.friend.list2

import android.view.View
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

internal class FriendLocationClickListener(
    private val adapter: FriendItemFragment.FriendListAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.itemData[position].currentLocation != null) {
            adapter.onClick.invoke(adapter.itemData[position])
        } else {
            adapter.showUnfollowDialog(
                adapter.itemData[position].followingUserId,
                position
            )
        }
    }
}
