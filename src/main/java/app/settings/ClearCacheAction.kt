/*
 * Clears the app cache while a loading indicator is shown, then confirms with a toast and
 * refreshes the cache-size label.
 */
package app.settings

import android.widget.Toast
import app.media.CacheUtil
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class ClearCacheAction(
    private val settingActivity: SettingActivity
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    private fun perform() {
        SettingActivity.showLoading(settingActivity)
        CacheUtil.clearCache(settingActivity)
        Toast.makeText(settingActivity, "清除缓存完成", Toast.LENGTH_SHORT).show()
        // The size is read only after clearCache has returned, so the label shows the size after
        // clearing.
        settingActivity.tv_cache.text = CacheUtil.getCacheSizeOrEmpty(settingActivity)
        SettingActivity.hideLoading(settingActivity)
    }
}
