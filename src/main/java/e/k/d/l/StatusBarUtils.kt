/*
 * Gives the status bar and screen heights in pixels, mostly by forwarding to app-wide helpers.
 */
package e.k.d.l

import android.content.Context
import app.util2.dp2px
import app.util2.readStatusBarHeight
import app.util2.screenHeight

/**
 * 状态栏高度与 dp 换算
 */
object StatusBarUtils {
    @JvmStatic fun dp2px(dp: Int): Int = dp.dp2px()
    @JvmStatic fun getStatusBarHeight(): Int = readStatusBarHeight()
    @JvmStatic fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform dimension is absent, and the code then falls
        // back to readStatusBarHeight.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else readStatusBarHeight()
    }
    @JvmStatic fun getScreenHeight(): Int = screenHeight
}
