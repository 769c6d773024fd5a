/*
 * Observes an avatar-frame API response for the gift dialog. A success stores the body's data on
 * the dialog and passes it to the optional callback with SUCCESS. Failure and error responses are
 * only logged with their message, and leave the dialog's list and the callback untouched.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.channel.ResultCallback
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.logging.LoggerDelegate
import com.welvavan.http.response.UserAvatarFrameResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class AvatarFrameObserver<T>(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<T>?
) : Observer<ApiResponse<UserAvatarFrameResponse>> {

    override fun onChanged(response: ApiResponse<UserAvatarFrameResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                dialog.avatarList = response.body.data
                // The dialog's field is passed back, so the callback receives the same list the
                // dialog now holds.
                callback?.onResult(ResultCallback.SUCCESS, dialog.avatarList as T)
            }
            is ApiFailureResponse ->
                LoggerDelegate.info(RoomGiftDialog.TAG, "====>requestAvatars ${response.msg}")
            is ApiErrorResponse ->
                LoggerDelegate.info(RoomGiftDialog.TAG, "====>requestAvatars ${response.msg}")
        }
    }
}
