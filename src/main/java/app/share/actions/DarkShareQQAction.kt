/*
 * Sends the dark dialog's title, content, image URL and share URL to the host activity's QQ share,
 * then dismisses the dialog.
 */
package app.share.actions

import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.DarkShareDialog

/**
 * Handle dark-theme share platform action: QQ.
 */
class DarkShareQQAction(
    private val dialog: DarkShareDialog
) : () -> Unit {

    override fun invoke() {
        // If the host is not a ShareBaseActivity, the safe cast yields null and the share is
        // skipped.
        val activity = dialog.requireActivity() as? ShareBaseActivity
        activity?.shareToQQ(
            dialog.title,
            dialog.content,
            dialog.imageUrl,
            dialog.shareUrl
        )
        dialog.dismiss()
    }
}
