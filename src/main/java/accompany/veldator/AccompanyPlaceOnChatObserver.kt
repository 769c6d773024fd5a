/*
 * Handles the response to a request made from AccompanyPlaceOnOrderActivity. The activity's
 * loading dialog is closed first. On success, the activity finishes and a private chat opens with
 * its target user. On failure or error, the response message is shown as a toast.
 */
package accompany.veldator

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util2.DialogUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

class AccompanyPlaceOnChatObserver(private val activity: AccompanyPlaceOnOrderActivity) :
    Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        // The dialog is dismissed before the branch, so it closes for every outcome; when
        // getLoadingDialog returns null, nothing is dismissed.
        AccompanyPlaceOnOrderActivity.getLoadingDialog(activity)?.let { DialogUtils.dismissSafely(activity, it) }
        when(response) {
            is ApiSuccessResponse -> {
                activity.finish()
                // finish() only schedules closing, so the activity can still be the context here;
                // getTargetUser must be non-null, or each !! read throws.
                PrivateChatActivity.start(
                    activity,
                    AccompanyPlaceOnOrderActivity.getTargetUser(activity)!!.userId,
                    AccompanyPlaceOnOrderActivity.getTargetUser(activity)!!.nickname,
                    AccompanyPlaceOnOrderActivity.getTargetUser(activity)!!.avatarUrl
                )
            }
            is ApiFailureResponse -> {
                app.util3.ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                app.util3.ToastUtils.showShort(response.msg)
            }
        }
    }
}
