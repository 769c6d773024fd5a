/*
 * Forwards the regular dialog's title, content, image URL and share URL to the host activity's
 * WeChat session share, then closes the dialog.
 */
package app.share.actions

import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.ShareDialog

/**
 * Handle regular-theme share action: WeChat Session.
 */
class ShareWxSessionAction(private val dialog: ShareDialog) : () -> Unit {
    override fun invoke() {
        val activity = dialog.requireActivity() as? ShareBaseActivity
        activity?.shareToWxSession(
            dialog.title,
            dialog.content,
            dialog.imageUrl,
            dialog.shareUrl
        )
        // Runs on every tap, whether or not the share was made.
        dialog.dismiss()
    }
}
