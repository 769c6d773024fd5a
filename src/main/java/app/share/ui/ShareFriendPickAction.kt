/*
 * Forwards a picked friend to the activity's sendToFriend, so picking a friend starts sending
 * right away.
 */
package app.share.ui

import com.welvavan.http.model.share.MyFriendInfo
import com.welvavan.potato.activity.share.ShareFriendActivity

// Lambda: friend pick action
internal class ShareFriendPickAction(private val activity: ShareFriendActivity) : (MyFriendInfo) -> Unit {
    override fun invoke(friend: MyFriendInfo) {
        activity.sendToFriend(friend)
    }
}
