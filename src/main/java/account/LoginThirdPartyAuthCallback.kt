/*
 * Receives third-party authorization results for the login screen and exchanges a successful code
 * for an app login. Every outcome first hides the auth loading indicator, and errors and cancels
 * only log and toast. On completion, the code read from the JSON is sent with the push device
 * token through loginByThirdParty. A separate loading indicator covers that request and is hidden
 * in both its success and failure callbacks.
 */
package account

import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.R
import auth.AuthCallback
import auth.HlxUiError
import app.channel.UserModels.LoginType
import app.crash.getUserModel
import app.environment.mapping.PushManager
import app.logging.LoggerDelegate
import app.util3.ToastUtils
import org.json.JSONObject

class LoginThirdPartyAuthCallback(
    private val activity: LoginActivity,
    private val tag: String
) : AuthCallback {
    override fun onError(error: HlxUiError) {
        activity.hideAuthLoading()
        LoggerDelegate.debug(tag, "receive onError $error")
        ToastUtils.showShort(error.errMsg)
    }

    override fun onCancel() {
        activity.hideAuthLoading()
        LoggerDelegate.debug(tag, "receive onCancel")
        val msg = activity.resources.getString(R.string.auth_cancel)
        ToastUtils.showShort(msg)
    }

    override fun onComplete(json: String) {
        activity.hideAuthLoading()
        LoggerDelegate.debug(tag, "receive onComplete $json")
        // JSONObject throws a JSONException if the string is not a valid JSON object.
        val code = JSONObject(json).optString("code")
        val loginType = LoginType.Welvavan
        activity.showLoading()
        activity.getUserModel().loginByThirdParty(
            loginType,
            code,
            PushManager.deviceToken,
            { response ->
                activity.hideLoading()
                activity.handleThirdLogin(response, loginType)
            },
            { msg ->
                activity.hideLoading()
                ToastUtils.showShort(msg)
            })
    }
}
