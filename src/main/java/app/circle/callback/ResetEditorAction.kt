/*
 * Hides the keyboard from the content field first, then asks the publish activity to reset its
 * editor.
 */
package app.circle.callback

import app.util2.KeyboardUtils
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class ResetEditorAction(private val activity: PublishCircleActivity) : () -> Unit {

    override fun invoke() {
        val text = activity.getBindingOf().edtCircleContent
        KeyboardUtils.hideKeyboard(text)
        activity.callResetEditor()
    }
}
