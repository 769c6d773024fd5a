package app.indicator

import app.callback.ActivityTracker

/**
 * Disagreeing with the updated policy closes the app: the current task's activities finish.
 */
internal object PolicyDismissAction : () -> Unit {
    override fun invoke() {
        ActivityTracker.getCurrentActivity()?.finishAffinity()
    }
}
