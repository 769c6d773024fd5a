/*
 * Observes the reply to a request that turns a user's avatar frame on or off, and reacts by
 * response type. Success logs and asks the gift dialog to apply the new state. Failure shows the
 * server message, and an error shows a network-error toast. The frame and the target flag are
 * fixed at construction, so each instance serves one request.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.logging.LoggerDelegate
import app.util3.ToastUtils
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R

class AvatarFrameStateCallback(
    private val dialog: RoomGiftDialog,
    private val frame: UserAvatarFrame,
    private val enabled: Boolean
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        // A null response, or any subtype not listed here, matches no branch and is ignored.
        when (response) {
            is ApiSuccessResponse -> {
                LoggerDelegate.info(
                    RoomGiftDialog.TAG,
                    "changeAvatarState for $frame to $enabled succeed"
                )
                // Only the success branch calls changeAvatarState, so the dialog's state changes
                // only after the server confirms.
                dialog.changeAvatarState(frame, enabled)
            }

            is ApiFailureResponse -> {
                LoggerDelegate.error(
                    RoomGiftDialog.TAG,
                    "changeAvatarState failed: ${response.msg}"
                )
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                LoggerDelegate.error(
                    RoomGiftDialog.TAG,
                    "changeAvatarState error: ${response.msg}"
                )
                // Unlike a failure, an error shows a fixed resource string; its msg goes only to
                // the log.
                ToastUtils.showShortRes(R.string.network_error)
            }
        }
    }

}
