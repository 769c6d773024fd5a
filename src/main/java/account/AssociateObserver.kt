/*
 * Reacts to the result of a request to link a third-party account on the account security screen.
 * Each result first closes the progress indicator. A success then marks the row of the platform
 * given at construction as bound, a failure logs and toasts its message, and an error is only
 * logged.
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

internal class AssociateObserver<T>(private val activity: AccountSecurityActivity, private val bindType: AuthType) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(it: ApiResponse<SimpleResponse>) {
        activity.dismissProgress()
        when (it) {
            is ApiSuccessResponse -> {
                // Each platform looks up its own icon and label views and passes updateBindView
                // its own constant (2, 3 or 4) with true, so only the row matching bindType
                // changes.
                when (bindType) {
                    AuthType.WECHAT -> {
                        val ivWechatIcon = activity.findViewById<ImageView>(R.id.iv_wechat_icon)
                        val tvWechatBind = activity.findViewById<TextView>(R.id.tv_wechat_bind)
                        activity.updateBindView(ivWechatIcon, tvWechatBind, 2, true)
                    }
                    AuthType.QQ -> {
                        val ivQqIcon = activity.findViewById<ImageView>(R.id.iv_qq_icon)
                        val tvQqBind = activity.findViewById<TextView>(R.id.tv_qq_bind)
                        activity.updateBindView(ivQqIcon, tvQqBind, 3, true)
                    }

                    AuthType.WELVAVAN -> {
                        val ivWelvavanIcon = activity.findViewById<ImageView>(R.id.iv_welvavan_icon)
                        val tvWelvavanBind = activity.findViewById<TextView>(R.id.tv_welvavan_bind)
                        activity.updateBindView(ivWelvavanIcon, tvWelvavanBind, 4, true)
                    }
                }
            }
            is ApiFailureResponse -> {
                Log.e(activity.TAG, "associate failed: ${it.msg}")
                ToastUtils.showShort(it.msg)
            }
            is ApiErrorResponse -> {
                // Errors are not toasted, so the user sees only the progress indicator closing.
                Log.e(activity.TAG, "associate error: ${it.msg}")
            }
        }
    }
}
