/*
 * Closes the sign-in dialog with dismissAllowingStateLoss, which does not throw after state is
 * saved, then runs dismissCallback if one is set.
 */
package app.main.dialogs

import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog

/** 关闭 [SignInDialog] 并触发其 dismissCallback。 */
internal class SignInCloseLambda(private val dialog: SignInDialog) : (() -> Unit) {
    override fun invoke() = close()

    /** 关闭对话框并触发回调。 */
    fun close() {
        dialog.dismissAllowingStateLoss()
        dialog.dismissCallback?.invoke()
    }
}
