/*
 * Returns the full display size in pixels through getRealSize on the default display, including
 * system bar areas. A new Point is built on each call.
 */
package app.util2

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import app.config2.AppConfig

/**
 * 真实屏幕尺寸
 */
object ScreenSize : () -> Point {
    override fun invoke(): Point {
        val windowManager = AppConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point
    }
}
