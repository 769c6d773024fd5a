/*
 * Hands the H5 dialog's content, URL, report fields and jump type to the host activity's
 * app-friend share, then dismisses the dialog. No wealth check or scene mapping is done here;
 * reportScene is passed on exactly as the dialog holds it.
 */
package app.share.actions

import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.ShareH5Dialog

/**
 * Handle H5 share action: report share to app friends.
 */
class ShareH5AllAction(
    private val dialog: ShareH5Dialog
) : () -> Unit {

    override fun invoke() {
        val activity = dialog.requireActivity() as? ShareBaseActivity
        activity?.shareToAppFriend(
            dialog.title,
            dialog.content,
            dialog.imageUrl,
            dialog.url,
            dialog.reportId,
            dialog.reportScene,
            dialog.reportExtra,
            dialog.reportOpen,
            dialog.getJumpType()
        )
        dialog.dismiss()
    }
}
