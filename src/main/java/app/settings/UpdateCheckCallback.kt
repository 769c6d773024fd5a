/*
 * Handles the result of the settings-screen update check. On a hit it builds an UpdateDialog from
 * the returned AppUpdateInfo and shows it. Otherwise it turns off clicks on the check-update row.
 */
package app.settings

import com.welvavan.potato.update.AppUpdateInfo
import com.welvavan.potato.update.UpdateDialog
import kotlinx.android.synthetic.main.activity_setting.*

class UpdateCheckCallback(
    private val checkUpdateAction: CheckUpdateAction
) : (Boolean, AppUpdateInfo?) -> Unit {

    override fun invoke(isHit: Boolean, info: AppUpdateInfo?) {
        onUpdateInfo(isHit, info)
    }

    private fun onUpdateInfo(isHit: Boolean, info: AppUpdateInfo?) {
        // When isHit is false, ll_check_update is made non-clickable, so that row no longer starts
        // a check.
        if (isHit) {
            // info is dereferenced with !! on a hit, so a hit must come with non-null info.
            val updateDialog: UpdateDialog = UpdateDialog.newInstance(info!!.versionCode,
                                                                      info.appUpdateMode,
                                                                      info.downloadUrl,
                                                                      info.updateContent,
                                                                      true)
            // The activity is reached through CheckUpdateAction's public settingActivity, and its
            // supportFragmentManager hosts the dialog.
            updateDialog.show(checkUpdateAction.settingActivity.supportFragmentManager)
        } else checkUpdateAction.settingActivity.ll_check_update.isClickable = false
    }
}
