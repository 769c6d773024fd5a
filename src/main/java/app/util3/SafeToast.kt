/*
 * Wraps a Toast so that a dead window token at show() is swallowed instead of thrown. The two
 * factories build the toast on the application context: one from text, and one from a custom view
 * with gravity, offsets and duration.
 */
package app.util3

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Toast

/**
 * Toast 包装：show() 时窗口已失效（BadTokenException）不会让应用崩溃
 */
class SafeToast private constructor(private val toast: Toast) {

    fun show() {
        try {
            toast.show()
        } catch (e: WindowManager.BadTokenException) {
            // The window is gone; the toast is dropped.
        }
    }

    companion object {
        fun makeText(context: Context, text: CharSequence, duration: Int): SafeToast =
            SafeToast(Toast.makeText(context.applicationContext, text, duration))

        fun makeCustomToast(context: Context, view: View, gravity: Int, xOffset: Int, yOffset: Int, duration: Int): SafeToast {
            // The toast keeps the application context, not the caller's context.
            val toast = Toast(context.applicationContext)
            toast.view = view
            toast.setGravity(gravity, xOffset, yOffset)
            toast.duration = duration
            return SafeToast(toast)
        }
    }
}
