/*
 * No-argument action that closes the binder's fragment; the fragment must be a DialogFragment or
 * the cast throws.
 */
package app.chat.binding

import androidx.fragment.app.DialogFragment

/**
 * 关闭 Dialog 的操作。
 */
class DismissDialogLaterAction(private val binder: MessageListBinder) : () -> Unit {
    override fun invoke() {
        (binder.fragment as DialogFragment).dismiss()
    }
}
