/*
 * Accepts a click only if more than intervalMillis has passed since the last accepted one.
 * elapsedRealtime is monotonic, so wall-clock changes do not affect the check.
 */
package app.ui.touch

import android.os.SystemClock
import android.view.View

class DebounceClickListener(var intervalMillis: Long = 500, var onClick: (view: View?) -> Unit) : View.OnClickListener {
    var lastTime = 0L

    override fun onClick(v: View?) {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        if (currentTimeMillis - lastTime > intervalMillis) {
            lastTime = currentTimeMillis
            onClick.invoke(v)
        }
    }
}
