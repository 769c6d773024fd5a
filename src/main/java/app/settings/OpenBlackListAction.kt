/*
 * Opens the block-list screen by calling BlackListActivity.start with the settings activity as the
 * launching context.
 */
package app.settings

import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class OpenBlackListAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        BlackListActivity.start(settingActivity)
    }
}
