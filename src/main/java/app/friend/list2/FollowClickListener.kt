/*
 * Decides what a tap on a fan row's action button does. If the fan is in a room, the adapter's
 * onClick handler gets the item. Otherwise a follow dialog opens for that fan's id.
 */
package app.friend.list2

import android.view.View
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment
import kotlin.jvm.internal.Ref

/**
 * resultRef.element must hold a FollowResultCallback by the time of the tap. Any other type makes
 * the cast throw.
 */
internal class FollowClickListener(
    private val adapter: FansItemFragment.FansListAdapter,
    private val position: Int,
    private val resultRef: Ref.ObjectRef<Any?>
) : View.OnClickListener {
    
    override fun onClick(view: android.view.View?) {
        // The location check comes first, so a fan who is in a room never gets the follow dialog,
        // whatever the value of bothStatus.
        if (adapter.itemDate[position].currentLocation != null) {
            adapter.onClick.invoke(adapter.itemDate[position])
        } else if (adapter.itemDate[position].bothStatus == 2) {
            // bothStatus 2 is the value that FollowResultCallback writes after a follow. The true
            // flag leads FollowToggleListener to unfollow.
            adapter.showFollowDialog(true, adapter.itemDate[position].followedUserId, resultRef.element as FollowResultCallback, position)
        } else {
            // Any other bothStatus, for example 1, passes false, and FollowToggleListener then
            // follows.
            adapter.showFollowDialog(false, adapter.itemDate[position].followedUserId, resultRef.element as FollowResultCallback, position)
        }
    }
}
