/*
 * Writes the activity's pendingValue to AppSettings as the policy version, then calls
 * setDialogFlag on the same activity, each time it is invoked as a no-argument function.
 */
package app.indicator

import app.channel.AppSettings
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class MainActivityLambda(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = applyPendingSettings()

    /** 确认应用临时设置。 */
    fun applyPendingSettings() {
        AppSettings.setPolicyVersion(activity.pendingValue)
        activity.setDialogFlag(1, false, true)
    }
}
