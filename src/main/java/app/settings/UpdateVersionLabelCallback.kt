/*
 * Fills the tv_version label from an update-check result. It either announces a newer version in a
 * highlight colour or shows the fixed current-version text.
 */
package app.settings

import android.graphics.Color
import com.welvavan.potato.update.AppUpdateInfo
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class UpdateVersionLabelCallback(
    private val settingActivity: SettingActivity
) : (Boolean, AppUpdateInfo?) -> Unit {

    override fun invoke(isHit: Boolean, info: AppUpdateInfo?) {
        showCurrentVersion(isHit, info)
    }

    private fun showCurrentVersion(isHit: Boolean, info: AppUpdateInfo?) {
        // Only the versionCode comparison decides the branch, and isHit is ignored. Example:
        // versionCode 21 shows versionName in colour, while 20 or a null info shows the fixed
        // text.
        if (null != info && 20 < info.versionCode) {
            settingActivity.tv_version.text = "发现新版本v" + info.versionName
            settingActivity.tv_version.setTextColor(Color.parseColor("#FF0F7B"))
        } else {
            settingActivity.tv_version.text = "当前版本v1.6.2"
        }
    }
}
