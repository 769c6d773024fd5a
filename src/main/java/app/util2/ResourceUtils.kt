/*
 * Reads colors, drawables, strings and dimensions from the resources of AppConfig.context, so
 * results follow that context's configuration and not any activity's.
 */
package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import java.util.Locale

object ResourceUtils {
    /**
     * 获取颜色
     */
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(AppConfig.context, id)
    }

    /**
     * 获取Drawable
     */
    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(AppConfig.context, id)
    }

    /**
     * 获取字符串资源
     */
    fun getString(@StringRes resId: Int): String {
        return AppConfig.context.getString(resId)
    }

    /**
     * 获取字符串资源
     */
    fun getString(@StringRes id: Int, vararg args: Any): String {
        // Formats the looked-up string with the device's default locale, so numbers follow the
        // user's locale. args must match the placeholders in the resource.
        return String.format(Locale.getDefault(), getString(id), *args)
    }

    /**
     * 获取尺寸
     */
    fun getDimensionPixelSize2(@DimenRes id: Int): Int {
        return AppConfig.context.resources.getDimensionPixelSize(id)
    }
}
