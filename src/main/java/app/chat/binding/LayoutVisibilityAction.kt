/*
 * Sets the binder's layout to INVISIBLE for true and VISIBLE for false, and does nothing if the
 * binding or layout is null.
 */
package app.chat.binding

import android.view.View

/**
 * 控制布局可见性。
 */
class LayoutVisibilityAction(private val binder: MessageListBinder) : (Boolean) -> Unit {
    fun setLayoutHidden(hidden: Boolean) {
        binder.binding?.layout?.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun invoke(p1: Boolean) = setLayoutHidden(p1)
}
