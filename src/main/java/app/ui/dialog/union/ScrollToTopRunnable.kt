/*
 * Smoothly scrolls the message dialog's list back to its first item, reaching the dialog through
 * the observer it holds.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionMessageDialog

class ScrollToTopRunnable(
    private val observer: UnionMessageObserver
) : Runnable {
    override fun run() {
        UnionMessageDialog.getBinding(observer.dialog).rvList.smoothScrollToPosition(0)
    }
}
