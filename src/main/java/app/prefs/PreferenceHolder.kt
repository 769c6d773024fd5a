package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept under key in the preferences file name (a String or an Int), defVal until
 * one is saved.
 */
class PreferenceHolder<T>(val name: String, val key: String, private val defVal: T) : ReadWriteProperty<Any?, T> {
    private val prefs: SharedPreferences by lazy(PreferencesProvider(this))

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defVal) {
        is String -> prefs.getString(key, defVal)
        is Int -> prefs.getInt(key, defVal)
        else -> throw IllegalArgumentException("unsupported preference type")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                else -> throw IllegalArgumentException("unsupported preference type")
            }
        }.apply()
    }
}
