package app.text

import android.view.View

fun disableBriefly(view: View) {
    disableTemporarily(view, 800L)
}

fun disableTemporarily(view: View, durationMillis: Long) {
    view.setEnabled(false)
    // The view is enabled again after durationMillis, whatever its state at that point.
    view.postDelayed(EnableViewRunnable(view), durationMillis)
}

/**
 * Each call installs a new listener, so the throttle starts fresh.
 */
fun <T: View> T.setSingleClickListener(interval: Long = 1_000L, block: () -> Unit) {
    setOnClickListener(ThrottleClickListener(interval, block))
}
