/*
 * Confirmation for the join-block dialog: both answers dismiss it, and only confirm calls
 * blockMember on the outer listener's member with true.
 */
package app.room.ui

import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.ConfirmCancelDialog

class JoinBlockConfirmListener(
    private val dialog: ConfirmCancelDialog,
    private val outer: BlockJoinClickListener
) : ConfirmCallback {
    override fun onConfirm() {
        dialog.dismiss()
        outer.activity.blockMember(outer.member, true)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
