/*
 * Builds the settings screen. onCreate sets each switch from stored state: push from the user
 * model's pushEnabled, the others from AppSettings. It then shows the cache size, starts an update
 * check and wires each row to an action or listener object that gets this activity. The companion
 * object lets those classes reach the private view model and the loading indicator. The push row
 * goes through updatePushSetting, which shows loading and hands the server's answer to
 * PushSettingResponseObserver.
 */
package com.weltaza.voice.Activity.SettingActivity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.callback.LoadingUtils
import app.channel.AppSettings
import app.crash.getUserModel
import app.media.CacheUtil
import app.settings.CheckUpdateAction
import app.settings.ClearCacheAction
import app.settings.FinishActivityAction
import app.settings.FloatBallToggleListener
import app.settings.KeepScreenToggleListener
import app.settings.OpenAccountSecurityAction
import app.settings.OpenBlackListAction
import app.settings.LogoutAction
import app.settings.OpenAboutWebAction
import app.settings.OpenCustomerServiceAction
import app.settings.OpenDevPageAction
import app.settings.OpenPrivacyPolicyAction
import app.settings.OpenTeenagerModeAction
import app.settings.OpenTermsWebAction
import app.settings.OpenUserAgreementAction
import app.settings.PushSettingResponseObserver
import app.settings.PushToggleListener
import app.settings.ToggleMessageNotifyAction
import app.settings.UpdateVersionLabelCallback
import app.text.setThrottledClickListener
import app.update.UpdateHelper
import app.viewmodel.SettingViewModel
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.R
import kotlinx.android.synthetic.main.activity_setting.*

/** Settings: switches kept in AppSettings, the push switch on the server, pages, cache, update and sign out. */
class SettingActivity : HlxBaseActivity() {
    private val viewModel by viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Only a pushEnabled of exactly 1 shows push as on; 0 or any other value shows it off.
        sw_set_push.isChecked = getUserModel().pushEnabled == 1
        sw_message_notify.isChecked = AppSettings.isMessageNotifyOpen()
        // AppSettings stores whether the float ball is hidden, so the switch shows the inverse:
        // hidden true gives an unchecked switch.
        sw_floatball.isChecked = !AppSettings.isFloatBallHidden()
        sw_keepscreen.isChecked = AppSettings.isKeepScreen()
        tv_cache.text = CacheUtil.getCacheSizeOrEmpty(this)
        UpdateHelper.instance.checkUpdate(false, UpdateVersionLabelCallback(this))

        click(R.id.iv_back, FinishActivityAction(this))
        click(R.id.ll_account_security, OpenAccountSecurityAction(this))
        click(R.id.ll_blacklist, OpenBlackListAction(this))
        // The three switch rows get their listener directly, not through click's
        // setThrottledClickListener.
        findViewById<View>(R.id.ll_push).setOnClickListener(PushToggleListener(this))
        click(R.id.ll_message_notify, ToggleMessageNotifyAction(this))
        findViewById<View>(R.id.ll_floatball).setOnClickListener(FloatBallToggleListener(this))
        findViewById<View>(R.id.ll_keepscreen).setOnClickListener(KeepScreenToggleListener(this))
        click(R.id.ll_clear_cache, ClearCacheAction(this))
        click(R.id.ll_check_update, CheckUpdateAction(this))
        click(R.id.ll_feedback, OpenAboutWebAction(this))
        click(R.id.ll_about, OpenTermsWebAction(this))
        click(R.id.ll_user_agreement, OpenUserAgreementAction(this))
        click(R.id.ll_privacy, OpenPrivacyPolicyAction(this))
        click(R.id.ll_customer_service, OpenCustomerServiceAction(this))
        click(R.id.ll_dev, OpenDevPageAction(this))
        click(R.id.ll_teenager, OpenTeenagerModeAction(this))
        click(R.id.tv_logout, LogoutAction(this))
    }

    // The id must exist in activity_setting: a null from findViewById fails on the non-null
    // receiver of setThrottledClickListener.
    private fun click(id: Int, action: () -> Unit) {
        findViewById<View>(id).setThrottledClickListener(action)
    }

    companion object {
        fun showLoading(activity: SettingActivity) = LoadingUtils.get(activity).showLoading(activity)

        fun hideLoading(activity: SettingActivity) = LoadingUtils.get(activity).hideLoading()

        /** Asks the server to turn push on or off; the switch follows the answer. */
        fun updatePushSetting(activity: SettingActivity, enabled: Boolean) {
            // Loading shows before the request starts. The observer is built with the requested
            // state and takes the answer, and the activity is its lifecycle owner, so the
            // observation is tied to this screen.
            showLoading(activity)
            activity.viewModel.setPush(enabled).observe(activity, PushSettingResponseObserver(activity, enabled))
        }
    }
}
