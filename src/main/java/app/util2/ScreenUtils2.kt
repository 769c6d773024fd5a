/*
 * Gives the pixel heights of the system title bar and navigation bar, read from theme and platform
 * resources.
 */
package app.util2

import android.content.Context

/**
 * 标题栏与导航栏高度
 */
object ScreenUtils2 {
    /** 系统 actionBarSize 的高度，读取不到时为 0 */
    @JvmStatic
    fun getTitleBarHeight(context: Context): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val height = attrs.getDimensionPixelSize(0, 0)
        // The typed array is recycled only after the height has been read from it.
        attrs.recycle()
        return height
    }

    /** 系统导航栏高度，读取不到时为 0 */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the dimen does not exist.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
