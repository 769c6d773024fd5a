/*
 * Observes a user-mount API response and routes it by subtype. A success stores the returned list
 * on the gift dialog, then reports it to the callback. Failure and error responses only log their
 * message, so the callback is never called for them.
 */
package app.room.dialog

import app.channel.ResultCallback
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import androidx.lifecycle.Observer
import app.logging.LoggerDelegate
import com.welvavan.http.model.UserMount
import com.welvavan.http.response.UserMountResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class AvatarLoadCallback<T>(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<List<UserMount>>
) : Observer<ApiResponse<UserMountResponse>> {
    override fun onChanged(response: ApiResponse<UserMountResponse>) {
        (response as? ApiSuccessResponse)?.let {
            dialog.mountList = it.body.data
            // Passes the dialog's field rather than the body, so the callback sees exactly what
            // the dialog now holds.
            callback.onResult(ResultCallback.SUCCESS, dialog.mountList)
        } ?: (response as? ApiFailureResponse)?.let {
            LoggerDelegate.info(
                RoomGiftDialog.TAG,
                "====>requestAvatars " + it.msg
            )
        } ?: (response as? ApiErrorResponse)?.let {
            LoggerDelegate.info(
                RoomGiftDialog.TAG,
                "====>requestAvatars " + it.msg
            )
        }
    }

}
