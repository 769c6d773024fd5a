package com.norrotix.fw.util

import android.content.Context
import d.m.b.f.ScreenUtil

/**
 * dp 换算
 */
object DisplayUtils {
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = ScreenUtil.dp2px(context, dp.toFloat())
    @JvmStatic fun dip2px(context: Context, dp: Int): Int = dp2px(context, dp)
}
