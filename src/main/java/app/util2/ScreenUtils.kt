/*
 * Provides screen size, status bar height and dp/sp/px conversions from the display metrics of
 * AppConfig.context. They come both as top-level functions and as static ScreenUtils methods for
 * Java callers. screenSize and statusBarHeight are computed once on first access and then cached.
 * readStatusBarHeight and the Compat variants read the resources again on each call.
 */
package app.util2

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager
import app.config2.AppConfig
import kotlin.math.roundToInt

/**
 * 获取屏幕宽高
 */
val screenSize : Point by lazy {
    // getRealSize fills the point with the full display size. The lazy keeps this first result for
    // all later reads.
    Point().apply {
        (AppConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(this)
    }
}

/**
 * 获取屏幕宽度
 */
val screenWidth: Int get() = screenSize.x

/**
 * 获取屏幕高度
 */
val screenHeight: Int get() = screenSize.y

/**
 * 获取状态栏高度
 */
val statusBarHeight by lazy { readStatusBarHeight() }

/**
 * 从系统资源读取状态栏高度，读取不到时默认 32dp
 */
fun readStatusBarHeight(): Int {
    var result = 32.dp2px()
    val resId = AppConfig.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the system dimen is not found, so the 32dp fallback stays in
    // that case.
    if (resId > 0) result = AppConfig.context.resources.getDimensionPixelSize(resId)
    return result
}

/**
 * 像素 转 dp
 */
fun Float.px2dp(): Int = (this / AppConfig.context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * 像素 转 dp
 */
fun Int.px2dp(): Int = this.toFloat().px2dp()

/**
 * dp 转 像素
 */
fun Float.dp2px(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, AppConfig.context.resources.displayMetrics).roundToInt()

/**
 * dp 转 像素
 */
fun Int.dp2px(): Int = this.toFloat().dp2px()

/**
 * sp 转 像素
 */
fun Float.sp2px(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, AppConfig.context.resources.displayMetrics).roundToInt()

/**
 * sp 转 像素
 */
fun Int.sp2px(): Int = this.toFloat().sp2px()

fun getStatusBarHeightCompat(): Int = readStatusBarHeight()

/**
 * dp 转 像素（整数 dp）
 */
fun dpIntToPx(dp: Int): Int = dp.dp2px()

/**
 * 屏幕与单位换算，供 Kotlin 与 Java 以 ScreenUtils.xxx() 调用
 */
object ScreenUtils {
    // Each wrapper delegates to the matching top-level extension, which rounds the converted pixel
    // value to the nearest integer.
    @JvmStatic fun dpIntToPx(dp: Int): Int = dp.dp2px()
    @JvmStatic fun DpIntToPx(dp: Int): Int = dp.dp2px()
    @JvmStatic fun dpInt(dp: Int): Int = dp.dp2px()
    @JvmStatic fun dp2px(dp: Int): Int = dp.dp2px()
    @JvmStatic fun dp2px(dp: Float): Int = dp.dp2px()
    @JvmStatic fun spIntToPx(sp: Int): Int = sp.sp2px()
    @JvmStatic fun getScreenWidth(): Int = screenWidth
    @JvmStatic fun getScreenHeight(): Int = screenHeight
    // Returns the cached lazy value, unlike getStatusBarHeightCompat, which reads resources each
    // time.
    @JvmStatic fun getStatusBarHeight(): Int = statusBarHeight
    @JvmStatic fun getStatusBarHeightCompat(): Int = readStatusBarHeight()
}
