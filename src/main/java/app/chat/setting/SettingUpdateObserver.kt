/*
 * Handles the settings-update response: loading is hidden for every outcome, success is reported
 * to the activity, and failure or error messages appear as a short toast.
 */
package app.chat.setting

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

internal class SettingUpdateObserver(private val activity: PrivateChatSettingActivity)
    : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        // Runs before the type checks, so loading is hidden on any delivered response, including
        // unrecognised types.
        activity.dismissLoading()
        if (response is ApiSuccessResponse) {
            activity.onActionSuccess()
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(response.msg)
        }
    }
}
