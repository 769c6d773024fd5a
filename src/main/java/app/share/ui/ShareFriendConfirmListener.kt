/*
 * Confirm callback for the share-with-friend hint dialog. Confirming shares with the given friend
 * and then dismisses the dialog, while cancelling only dismisses it.
 */
package app.share.ui

import com.welvavan.http.model.share.MyFriendInfo
import com.welvavan.potato.activity.share.ShareFriendActivity
import com.welvavan.potato.view.dialog.share.ShareFriendHintDialog
import app.dialog.listener.ConfirmCallback

class ShareFriendConfirmListener(
    private val dialog: ShareFriendHintDialog,
    private val activity: ShareFriendActivity,
    private val friendInfo: MyFriendInfo
) : ConfirmCallback {
    override fun onConfirm() {
        activity.shareWithFriend(friendInfo)
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
