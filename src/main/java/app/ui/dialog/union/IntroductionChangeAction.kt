/*
 * Hides the keyboard from the introduction field, then passes the field's current text to the
 * dialog's confirm listener if one is set. With no listener, only the keyboard closes.
 */
package app.ui.dialog.union

import app.util2.KeyboardUtils
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog

class IntroductionChangeAction(
    private val owner: UnionIntroductionDialog
) : () -> Unit {
    override fun invoke() {
        KeyboardUtils.hideKeyboard(
            UnionIntroductionDialog.getEdtIntroduction(owner),
            UnionIntroductionDialog.getHostContext(owner)
        )
        UnionIntroductionDialog.getConfirmListener(owner)?.let {
            it(UnionIntroductionDialog.getEdtIntroduction(owner).text.toString())
        }
    }
}
