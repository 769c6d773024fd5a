package app.util3

/**
 * Argument checks.
 */
object PreconditionUtils {
    /** Returns value, or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
