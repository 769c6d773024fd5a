/*
 * Checks the length of the union name and, if it fits, closes the keyboard and submits the name
 * together with the selected photo.
 */
package app.ui.dialog.union

import app.util2.KeyboardUtils
import app.util3.ToastUtils
import com.welvavan.potato.view.dialog.union.UnionInformationDialog

class UnionNameSubmitAction(private val owner: UnionInformationDialog) : () -> Unit {
    override fun invoke() {
        val length = UnionInformationDialog.getBinding(owner).editText.length()
        // Accepted lengths are 2 to 12 inclusive. A name of 1 or 13 characters shows a toast and
        // returns without submitting.
        if (length < 2) {
            ToastUtils.showShort("公会名最少输入2个字符数")
            return
        }
        if (length > 12) {
            ToastUtils.showShort("公会名最多输入12个字符数")
            return
        }
        KeyboardUtils.hideKeyboard(
            UnionInformationDialog.getBinding(owner).editText,
            owner.requireContext()
        )
        UnionInformationDialog.submitUnionName(
            owner,
            UnionInformationDialog.getBinding(owner).editText.text.toString(),
            UnionInformationDialog.getSelectedPhoto(owner)
        )
    }
}
