/*
 * Observes the reply to a request that turns a user's medal on or off, and reacts by response
 * type. Success logs and asks the gift dialog to update the medal. Failure shows the server
 * message, and an error shows a network-error toast. The medal and the target flag are fixed at
 * construction, so each instance serves one request.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.logging.LoggerDelegate
import app.util3.ToastUtils
import com.welvavan.http.model.UserMedal
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R

class MedalStateCallback(
    private val dialog: RoomGiftDialog,
    private val medal: UserMedal,
    private val enabled: Boolean
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        // A null response, or any subtype not listed here, matches no branch and is ignored.
        when (response) {
            is ApiSuccessResponse -> {
                LoggerDelegate.info(
                    RoomGiftDialog.TAG,
                    "changeMedalState for $medal to $enabled succeed"
                )
                // Only the success branch calls updateUserMedal, so the dialog's medal state
                // changes only after the server confirms.
                dialog.updateUserMedal(medal, enabled)
            }

            is ApiFailureResponse -> {
                LoggerDelegate.error(
                    RoomGiftDialog.TAG,
                    "changeMedalState for $medal to $enabled failed: ${response.msg}"
                )
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                LoggerDelegate.error(
                    RoomGiftDialog.TAG,
                    "changeMedalState for $medal to $enabled error: ${response.msg}"
                )
                // An error shows a fixed resource string rather than its msg, which is only logged
                // with the medal and flag.
                ToastUtils.showShortRes(R.string.network_error)
            }
        }
    }

}
