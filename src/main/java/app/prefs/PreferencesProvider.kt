/*
 * Opens the private SharedPreferences file named by holder.name, taking the Context from
 * ContextHolder.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.context.ContextHolder

/**
 * PreferenceHolder的偏好设置提供器
 */
class PreferencesProvider(private val holder: PreferenceHolder<*>) : () -> SharedPreferences {
    /**
     * Throws IllegalStateException if the weak reference yields no context; ContextHolder throws
     * earlier if prepare never received one.
     */
    override fun invoke(): SharedPreferences {
        //取得context对象,便于获取后续的SharedPreferences对象
        val context = ContextHolder.appContextRef.get()
            ?: throw IllegalStateException("Impossible！Application context should not be null!")

        return context.getSharedPreferences(holder.name, Context.MODE_PRIVATE)
    }
}
