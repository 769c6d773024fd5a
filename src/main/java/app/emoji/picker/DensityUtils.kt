/*
 * Passes dp-to-pixel conversion and screen width straight to ScreenUtil; @JvmStatic lets Java call
 * them as statics.
 */
package app.emoji.picker

import android.content.Context
import d.m.b.f.ScreenUtil

/**
 * 表情面板用的 dp 换算与屏幕宽度
 */
object DensityUtils {
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = ScreenUtil.dp2px(context, dp)
    @JvmStatic fun getScreenWidth(context: Context): Int = ScreenUtil.getScreenWidth(context)
}
