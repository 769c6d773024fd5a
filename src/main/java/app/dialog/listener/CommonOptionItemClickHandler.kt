/*
 * Relays an option and its index from the adapter to the dialog's option listener, and skips the
 * call when no listener is set.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.CommonOptionDialog

internal class CommonOptionItemClickHandler(
    private val dialog: CommonOptionDialog
) : (CommonOptionDialog.OptionInfo, Int) -> Unit {
    override fun invoke(option: CommonOptionDialog.OptionInfo, index: Int) {
        dialog.readOptionListener()?.invoke(option, index)
    }
}
