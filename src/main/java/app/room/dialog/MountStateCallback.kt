/*
 * Observes the reply to a request that turns a user's mount on or off. Success applies the new
 * state to the gift dialog. Failure shows the server message, and an error shows a network-error
 * resource. Nothing is logged here.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.UserMount
import com.welvavan.http.response.SimpleResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R

class MountStateCallback(
    private val dialog: RoomGiftDialog,
    private val mount: UserMount,
    private val enabled: Boolean
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>?) {
        // A null response, or any subtype not listed here, matches no branch and is ignored.
        when (response) {
            is ApiSuccessResponse -> {
                // Only the success branch calls changeMountState, so the dialog changes only after
                // the server confirms the request.
                dialog.changeMountState(mount, enabled)
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShortRes(R.string.network_error)
            }
        }
    }

}
