/*
 * Receives the result of a user info update and reacts through the dialog and context held by the
 * GenderSelectLambda that created it.
 */
package app.main.dialogs

import android.widget.Toast

/**
 * 性别修改回调。
 *
 * 成功时调用 `selector.dialog.onChangeSuccess` 并关闭对话框，失败时提示。
 */
internal class GenderChangeCallback(private val selector: GenderSelectLambda) : ((Boolean, String) -> Unit) {
    override fun invoke(success: Boolean, msg: String) {
        if (success) {
            // onChangeSuccess runs before dismiss and is skipped when it is null.
            selector.dialog.onChangeSuccess?.invoke()
            selector.dialog.dismiss()
        } else {
            // The msg argument is not shown; every failure gets the same fixed toast.
            Toast.makeText(selector.context, "修改失败", Toast.LENGTH_SHORT).show()
        }
    }
}
