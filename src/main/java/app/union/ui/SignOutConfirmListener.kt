/*
 * Responds to the sign-out confirm dialog. Both buttons dismiss it, and only confirm goes on to
 * call the activity's requestQuitUnionStatic, reached through the owning GuildMemberAction.
 */
package app.union.ui

import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

class SignOutConfirmListener(
    val confirmDialog: ConfirmCancelDialog,
    val action: GuildMemberAction
) : ConfirmCallback {

    override fun onConfirm() {
        confirmDialog.dismiss()
        UnionDetailActivity.requestQuitUnionStatic(action.activity)
    }

    override fun onCancel() {
        confirmDialog.dismiss()
    }
}
