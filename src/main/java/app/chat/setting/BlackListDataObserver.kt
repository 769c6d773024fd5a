/*
 * Feeds the black-list query result to the screen: on success the returned users replace the
 * adapter's contents as a new mutable list, and on failure or error the response message appears
 * as a short toast.
 */
package app.chat.setting

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.ChatBlackUserResponse
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity

/**
 * Receive black list result.
 * */
internal class BlackListDataObserver(private val activity: BlackListActivity)
    : Observer<ApiResponse<ChatBlackUserResponse>> {

    override fun onChanged(response: ApiResponse<ChatBlackUserResponse>) {
        if (response is ApiSuccessResponse) {
            // Null data leaves the list as it was, and a null adapter skips the update.
            response.body.data?.let { data ->
                activity.adapter?.setNewInstance(data.toMutableList())
            }
        } else if (response is ApiFailureResponse) {
            // Failure and error are handled alike; any other response type has no effect.
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(response.msg)
        }
    }
}
