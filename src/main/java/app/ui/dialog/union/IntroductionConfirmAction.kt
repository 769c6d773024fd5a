/*
 * Hides the keyboard from the introduction field and then calls the dialog's cancel listener, if
 * one is set. The typed text is not passed on.
 */
package app.ui.dialog.union

import app.util2.KeyboardUtils
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog

class IntroductionConfirmAction(
    private val owner: UnionIntroductionDialog
) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideKeyboard(
            UnionIntroductionDialog.getEdtIntroduction(owner),
            UnionIntroductionDialog.getHostContext(owner)
        )
        UnionIntroductionDialog.getCancelListener(owner)?.invoke()
    }
}
