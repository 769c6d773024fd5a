/*
 * Dismisses the option dialog when it is invoked as a no-argument callback.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.CommonOptionDialog

internal class CommonOptionDismissAction(
    private val dialog: CommonOptionDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
