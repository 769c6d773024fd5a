/*
 * Passes the comment field's current text to the dialog's send listener, and does nothing when no
 * listener is set.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.CommonCommentDialog

internal class CommonCommentSubmitAction(
    private val dialog: CommonCommentDialog
) : () -> Unit {
    override fun invoke() {
        dialog.readSendCommentListener()?.invoke(dialog.readEdtComment().text.toString())
    }
}
