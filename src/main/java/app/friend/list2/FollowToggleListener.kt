/*
 * The confirm action of the follow dialog. The following flag chooses between follow and unfollow
 * for userId. adapter, callback and position are public so the result handlers can show toasts and
 * update the row.
 */
package app.friend.list2

import android.view.View
import app.channel.FollowManager
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FollowToggleListener(
    val adapter: FansItemFragment.FansListAdapter,
    private val following: Boolean,
    private val userId: String,
    val callback: FansItemFragment.FansListAdapter.ShowFollowDialogCallBack,
    val position: Int
) : View.OnClickListener {
    
    override fun onClick(view: android.view.View?) {
        // following false sends a follow request. following true sends an unfollow request. Each
        // request gets a handler that reads this listener's fields when the answer arrives.
        if (!following) {
            FollowManager.getInstance().follow(userId, FollowResultHandler(this))
        } else {
            FollowManager.getInstance().unfollow(userId, UnfollowResultHandler(this))
        }
    }
}
