/*
 * Reacts to each result of unbinding a third-party login on the account security screen. Every
 * emitted response first hides the loading indicator, then branches on its kind: on success the
 * icon and label row for the given auth type are updated through the activity, on failure the
 * message is logged and shown as a toast, and on error it is only logged.
 */
package account

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.account.ThirdAuthAndBindRepo.AuthType
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.AccountSecurityActivity
import com.weltaza.voice.R

class UnbindResultObserver<T>(
    private val activity: AccountSecurityActivity,
    private val bindType: AuthType
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        // Runs before the branch so loading ends whatever the outcome.
        activity.hideLoading()
        when (response) {
            is ApiSuccessResponse -> {
                // Only WeChat, QQ and WELVAVAN have rows here; any other auth type leaves the
                // views unchanged.
                when (bindType) {
                    AuthType.WECHAT -> {
                        // The casts assume these ids name an ImageView and a TextView; any other
                        // view type throws ClassCastException.
                        val weChatIcon = activity.findCachedViewById(R.id.iv_wechat_icon) as ImageView
                        val weChatText = activity.findCachedViewById(R.id.tv_wechat_bind) as TextView
                        // Each type passes its own number to updateBindView, 2 here, 3 for QQ and
                        // 4 for WELVAVAN, and false in all three.
                        activity.updateBindView(weChatIcon, weChatText, 2, false)
                    }
                    AuthType.QQ -> {
                        val qqIcon = activity.findCachedViewById(R.id.iv_qq_icon) as ImageView
                        val qqText = activity.findCachedViewById(R.id.tv_qq_bind) as TextView
                        activity.updateBindView(qqIcon, qqText, 3, false)
                    }
                    AuthType.WELVAVAN -> {
                        val welvavanIcon = activity.findCachedViewById(R.id.iv_welvavan_icon) as ImageView
                        val welvavanText = activity.findCachedViewById(R.id.tv_welvavan_bind) as TextView
                        activity.updateBindView(welvavanIcon, welvavanText, 4, false)
                    }
                    else -> Unit
                }
            }
            is ApiFailureResponse -> {
                Log.e(activity.logTag, "untie failed: ${response.msg}")
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                // Unlike a failure, an error shows no toast, so the user sees no message.
                Log.e(activity.logTag, "untie error: ${response.msg}")
            }
        }
    }

}
