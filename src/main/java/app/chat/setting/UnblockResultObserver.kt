/*
 * Reacts to an unblock result: success reloads the black list through the activity's static
 * refresh helper, reaching the activity via the click listener's adapter, while failure or error
 * show the message as a short toast.
 */
package app.chat.setting

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity

/**
 * Observes the result of removing a user from the black list.
 * */
internal class UnblockResultObserver(private val clickListener: UnblockClickListener)
    : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        if (response is ApiSuccessResponse) {
            // The adapter is not edited here; the list changes only through the refresh helper.
            BlackListActivity.refreshBlackList(clickListener.adapter.activity)
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(response.msg)
        }
    }
}
