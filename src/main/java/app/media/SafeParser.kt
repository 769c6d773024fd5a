/*
 * Parses strings to Int, returning null after printing any failure.
 */
package app.media

inline fun String.safeToInt(): Int? {
    return try {
        this.toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
