/*
 * Caps the introduction field at 50 characters, trimming the text and showing a warning after any
 * edit that goes past the cap.
 */
package app.ui.dialog.union

import android.text.Editable
import android.text.TextWatcher
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog

class IntroductionTextWatcher(
    private val owner: UnionIntroductionDialog
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (EmptyUtils.getCharSequenceLength(editable) > 50) {
            ToastUtils.showShort("内容超过50个字符")
            // Setting the text here runs afterTextChanged again. For example, pasting up to 53
            // characters shows the toast and trims the text to 50, and the second pass sees 50,
            // which is not over the cap, so it stops.
            UnionIntroductionDialog.getEdtIntroduction(owner).setText(editable!!.subSequence(0, 50).toString())
            // Puts the caret at the end of the trimmed text, because setText would otherwise leave
            // it at the start.
            UnionIntroductionDialog.getEdtIntroduction(owner).setSelection(50)
        }
    }
}
