package app.media

/**
 * Tells a second click within INTERVAL_MS of the previous one apart, app-wide.
 */
class ClickThrottle private constructor() {
    private var lastClickTime = 0L

    /** True when this click comes within INTERVAL_MS of the last one; every call counts as a click. */
    @Synchronized
    fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        val double = now - lastClickTime < INTERVAL_MS
        lastClickTime = now
        return double
    }

    companion object {
        const val INTERVAL_MS = 500L
        private val instance = ClickThrottle()

        @JvmStatic
        fun getInstance(): ClickThrottle = instance
    }
}
