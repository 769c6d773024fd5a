/*
 * Holds two compile-time string constants, primaryKey and secondaryKey.
 */
package app.channel

object AppConstants {
    const val primaryKey = "fjzh"
    const val secondaryKey = "sxqq"
}
