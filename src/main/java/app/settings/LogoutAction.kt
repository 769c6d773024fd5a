/*
 * When invoked, gets the loading view model for the settings activity and shows the loading
 * indicator through LoadingHelper. Nothing else runs in this action.
 */
package app.settings

import app.callback.LoadingHelper
import app.callback.LoadingUtils
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class LogoutAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        val loadingViewModel = LoadingUtils.forActivity(settingActivity)
        LoadingHelper.show(loadingViewModel)
    }
}
