/*
 * Converts dp to pixels and reads the screen's pixel size from a Context's display metrics; the
 * Int overload defers to the app's dp2px extension instead.
 */
package d.m.b.f

import android.content.Context
import android.util.TypedValue
import app.util2.dp2px
import kotlin.math.roundToInt

/**
 * 屏幕尺寸与 dp 换算（按传入的 Context 计算）
 */
object ScreenUtil {
    @JvmStatic fun dp2px(dp: Int): Int = dp.dp2px()
    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 gives 4.5, which becomes 5.
     */
    @JvmStatic fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
    @JvmStatic fun dip2px(context: Context, dp: Float): Int = dp2px(context, dp)
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
