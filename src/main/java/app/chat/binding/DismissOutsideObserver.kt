/*
 * Reacts to a dialog's dismiss mode: only DISMISS_ON_OUTSIDE closes the binder's fragment, cast to
 * DialogFragment, and every other mode is ignored. invoke forwards to onDismissMode so the object
 * can be passed where a lambda is expected.
 */
package app.chat.binding

import androidx.fragment.app.DialogFragment
import com.welvavan.potato.view.dialog.DismissObserveDialog

/**
 * 外部点击关闭 Dialog 事件处理。
 */
class DismissOutsideObserver(private val binder: MessageListBinder) : (DismissObserveDialog.DismissMode) -> Unit {
    fun onDismissMode(mode: DismissObserveDialog.DismissMode) {
        if (mode == DismissObserveDialog.DismissMode.DISMISS_ON_OUTSIDE) {
            (binder.fragment as DialogFragment).dismiss()
        }
    }

    override fun invoke(p1: DismissObserveDialog.DismissMode) = onDismissMode(p1)
}
