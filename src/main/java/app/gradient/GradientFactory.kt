/*
 * Builds gradient drawables from fixed two-color pairs by handing the colors and the caller's
 * corner radius to createGradientRect.
 */
package app.gradient

import android.graphics.Color
import android.graphics.drawable.Drawable
import app.util3.createGradientRect

/**
 * 渐变背景工厂
 */
object GradientFactory {
    /**
     * 创建暖色渐变背景
     */
    fun createWarmGradient(radius: Int): Drawable {
        return createGradientRect(
            colors = intArrayOf(Color.parseColor("#F89B29"), Color.parseColor("#FC0F7B")),
            radius = radius
        )
    }

    /**
     * 创建备用暖色渐变背景
     */
    fun createWarmGradientAlt(radius: Int): Drawable {
        // Same first color as createWarmGradient; only the second color differs.
        return createGradientRect(
            colors = intArrayOf(Color.parseColor("#F89B29"), Color.parseColor("#FF0F7B")),
            radius = radius
        )
    }
}
