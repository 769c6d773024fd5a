package app.share.actions

import android.view.View
import com.welvavan.potato.view.dialog.share.ShareFriendHintDialog

/**
 * Notifies the hint dialog's callback that the user cancelled.
 */
class ShareFriendHintCancelListener(
    private val dialog: ShareFriendHintDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Does nothing when no callback is set; this listener never dismisses the dialog.
        dialog.getConfirmCallback()?.onCancel()
    }
}
