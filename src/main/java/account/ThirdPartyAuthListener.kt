/*
 * Receives the outcome of a third-party authorization on the account security screen. Errors and
 * cancellation only show a toast, while completion takes the code from the returned JSON and asks
 * the activity to bind it.
 */
package account

import android.util.Log
import app.account.ThirdAuthAndBindRepo.AuthType
import app.util3.ToastUtils
import auth.AuthCallback
import auth.HlxUiError
import com.welvavan.potato.activity.AccountSecurityActivity
import com.weltaza.voice.R
import org.json.JSONObject

/**
 * 授权回调
 */
internal class ThirdPartyAuthListener(private val activity: AccountSecurityActivity) : AuthCallback {
    override fun onError(error: HlxUiError) {
        Log.i("caonima", "receive onError $error")
        ToastUtils.showShort(error.errMsg)
    }

    override fun onCancel() {
        Log.i("caonima", "receive onCancel")
        ToastUtils.showShort(activity.resources.getString(R.string.auth_cancel))
    }

    override fun onComplete(json: String) {
        Log.i("caonima", "receive onComplete")
        // JSONObject throws on malformed JSON; a missing code key does not throw.
        val code = JSONObject(json).optString("code")
        // Always bound as WELVAVAN, whatever platform produced the code.
        activity.bindAuth(code, AuthType.WELVAVAN)
    }
}
