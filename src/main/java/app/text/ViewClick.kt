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

/**
 * Clicks within interval of the last accepted one are dropped. Callers name the block action,
 * listener, block, stateBlock or onClick; whichever is given runs.
 */
@JvmOverloads
fun View.setThrottledClickListener(
    interval: Long = 1_000L,
    action: (() -> Unit)? = null,
    listener: (() -> Unit)? = null,
    block: (() -> Unit)? = null,
    stateBlock: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    val run = action ?: listener ?: block ?: stateBlock ?: onClick ?: return
    setOnClickListener(ThrottleClickListener(interval, run))
}

/**
 * The same with the action as the only argument, as most callers pass it.
 */
fun View.setThrottledClickListener(action: () -> Unit) = setThrottledClickListener(1_000L, action)

/**
 * Without a block the view is disabled now for durationMillis. With a block, each click disables
 * the view for durationMillis and then runs the block.
 */
fun View.disableTemporarily(durationMillis: Long = 800L, block: (() -> Unit)? = null) {
    if (block == null) {
        disableTemporarily(this, durationMillis)
        return
    }
    setOnClickListener {
        disableTemporarily(this, durationMillis)
        block()
    }
}
