/*
 * Forwards the H5 dialog's title, content, image URL and share URL to the host activity's Qzone
 * share, then dismisses the dialog.
 */
package app.share.actions

import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.ShareH5Dialog

/**
 * Handle H5 share action: Qzone.
 */
class ShareH5QzoneAction(
    private val dialog: ShareH5Dialog
) : () -> Unit {

    override fun invoke() {
        // The safe cast leaves this null when the host is not a ShareBaseActivity.
        val activity = dialog.requireActivity() as? ShareBaseActivity
        activity?.shareToQzone(
            dialog.title,
            dialog.content,
            dialog.imageUrl,
            dialog.shareUrl
        )
        dialog.dismiss()
    }
}
