/*
 * Invoking this no-argument function calls saveAndDismiss on the held FraudPreventionDialog;
 * dismissAndSave makes the same call directly.
 */
package app.main.dialogs

import com.weltaza.voice.Activity.MainActivity.DialogFragment.FraudPreventionDialog

/** 委托给 [FraudPreventionDialog.saveAndDismiss]。 */
internal class FraudDismissLambda(private val dialog: FraudPreventionDialog) : () -> Unit {
    override fun invoke() = dismissAndSave()

    /** 保存并关闭对话框。 */
    fun dismissAndSave() {
        dialog.saveAndDismiss()
    }
}
