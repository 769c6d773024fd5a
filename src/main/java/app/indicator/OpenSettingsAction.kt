/*
 * Wraps a MainActivity so it can be passed wherever a no-argument Unit function is expected.
 */
package app.indicator

import app.util2.handleOperation
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class OpenSettingsAction(private val activity: MainActivity) : Function0<Unit> {
    /**
     * Delegates to handleOperation with this activity.
     */
    override fun invoke() = handleOperation(activity)
}
