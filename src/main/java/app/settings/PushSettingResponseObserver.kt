/*
 * Applies the server's answer to a push-setting change. pushEnabled holds the value that was
 * requested. Only a success response commits it, both to sw_set_push and to the cached user
 * model's pushEnabled as 1 or 0.
 */
package app.settings

import androidx.lifecycle.Observer
import app.crash.getUserModel
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.SettingActivity.SettingActivity
import kotlinx.android.synthetic.main.activity_setting.*

class PushSettingResponseObserver(
    private val settingActivity: SettingActivity,
    private val pushEnabled: Boolean
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        // Loading is hidden before the branch, so it is cleared for success, failure and error
        // alike.
        SettingActivity.hideLoading(settingActivity)
        // On failure or error the switch keeps its previous state and only response.msg is shown.
        // Example: requesting false and succeeding unchecks the switch and stores 0.
        when (response) {
            is ApiSuccessResponse -> {
                settingActivity.sw_set_push.isChecked = pushEnabled
                val enabled = if (pushEnabled) 1 else 0
                settingActivity.getUserModel().pushEnabled = enabled
            }
            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
