package app.indicator

import app.util2.ActionRouter
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class OpenSettingsAction(private val activity: MainActivity) : Function0<Unit> {
    /**
     * Delegates to ActionRouter.handleOperation with this activity.
     */
    override fun invoke() = ActionRouter.handleOperation(activity)
}
