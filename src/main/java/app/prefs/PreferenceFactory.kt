/*
 * Builds a PreferenceHolder from a preferences file name, a key and a default value.
 */
package app.prefs

/**
 * 偏好设置持有器工厂
 */
object PreferenceFactory {

    fun <T> createPreference(
        name: String,
        key: String,
        defVal: T
    ) = PreferenceHolder<T>(name, key, defVal)
}
