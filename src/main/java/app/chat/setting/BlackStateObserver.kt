/*
 * Sets the chat settings screen's block switch from the black-list query: the switch ends up
 * checked exactly when the target user's id is in the returned list. Failure and error only show
 * the message as a short toast and leave the switch unchanged.
 */
package app.chat.setting

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.ChatBlackUserResponse
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity

internal class BlackStateObserver(private val activity: PrivateChatSettingActivity)
    : Observer<ApiResponse<ChatBlackUserResponse>> {

    override fun onChanged(response: ApiResponse<ChatBlackUserResponse>) {
        if (response is ApiSuccessResponse) {
            // Null data also leaves the switch unchanged rather than unchecking it.
            response.body.data?.let { data ->
                var isBlocked = false
                // Linear scan that stops at the first match; for example, ids 7 and 9 with target
                // 9 set the switch on, and an empty list sets it off.
                for (item in data) {
                    if (item.userId == activity.targetUserId) {
                        isBlocked = true
                        break
                    }
                }
                activity.binding.switchView.isChecked = isBlocked
            }
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(response.msg)
        }
    }
}
