/*
 * Ties one option and its index to an adapter item, and forwards both to the adapter's item
 * listener when one is set.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.CommonOptionDialog

internal class CommonOptionItemAction(
    private val adapter: CommonOptionDialog.OptionAdapter,
    private val option: CommonOptionDialog.OptionInfo,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        adapter.readItemListener()?.invoke(option, index)
    }
}
