/*
 * Logs a fixed debug line, then reports the failure message to the callback with false.
 */
package app.channel

import android.util.Log

class FailureLogger(
    private val callback: (Boolean, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("dev", "failed")
        callback(false, message)
    }
}
