package com.welvavan.potato.view.dialog

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog

/** A dialog that tells how it was closed: back key, a touch outside, or by the app. */
open class DismissObserveDialog(context: Context, @StyleRes themeResId: Int) : AppCompatDialog(context, themeResId) {

    enum class DismissMode { DISMISS_ON_BACK, DISMISS_ON_OUTSIDE, DISMISS_ON_OTHER }

    private var dismissObserveListener: ((DismissMode) -> Unit)? = null
    private var mode = DismissMode.DISMISS_ON_OTHER

    fun setDismissObserveListener(listener: ((DismissMode) -> Unit)?) {
        dismissObserveListener = listener
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        mode = DismissMode.DISMISS_ON_BACK
        super.onBackPressed()
    }

    /** Back and a touch outside both cancel; a cancel that is not the back key is a touch outside. */
    override fun cancel() {
        if (mode != DismissMode.DISMISS_ON_BACK) mode = DismissMode.DISMISS_ON_OUTSIDE
        super.cancel()
    }

    override fun dismiss() {
        val way = mode
        mode = DismissMode.DISMISS_ON_OTHER
        super.dismiss()
        dismissObserveListener?.invoke(way)
    }
}
