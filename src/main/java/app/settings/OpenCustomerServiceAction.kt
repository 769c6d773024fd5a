/*
 * Opens the customer-service screen by calling CustomerServiceActivity.start with the settings
 * activity as the launching context.
 */
package app.settings

import com.welvavan.potato.activity.CustomerServiceActivity
import com.weltaza.voice.Activity.SettingActivity.SettingActivity

class OpenCustomerServiceAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        CustomerServiceActivity.start(settingActivity)
    }
}
