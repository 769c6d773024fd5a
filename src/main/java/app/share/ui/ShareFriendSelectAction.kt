/*
 * Passes the friend it receives straight to the activity's sendToFriend each time it is invoked.
 */
package app.share.ui

import com.welvavan.http.model.share.MyFriendInfo
import com.welvavan.potato.activity.share.ShareFriendActivity

internal class ShareFriendSelectAction(private val activity: ShareFriendActivity) : (MyFriendInfo) -> Unit {

    override fun invoke(friend: MyFriendInfo) {
        activity.sendToFriend(friend)
    }
}
