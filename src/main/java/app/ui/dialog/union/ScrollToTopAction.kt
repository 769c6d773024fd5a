/*
 * Smoothly scrolls the dialog's message list back to its first item.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMessageDialog

class ScrollToTopAction(private val dialog: UnionMessageDialog) : () -> Unit {
    override fun invoke() {
        dialog.binding.rvMessageList.smoothScrollToPosition(0)
    }
}
