/*
 * Shows the soft keyboard for the dialog's comment field each time this runnable is executed.
 */
package app.dialog.listener

import app.util2.KeyboardUtils
import com.welvavan.potato.view.dialog.CommonCommentDialog

internal class CommonCommentPostRunnable(
    private val dialog: CommonCommentDialog
) : Runnable {
    override fun run() {
        KeyboardUtils.showKeyboard(dialog.readEdtComment())
    }
}
