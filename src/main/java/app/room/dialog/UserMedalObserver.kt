/*
 * Stores the medal list from a user-medal response on RoomGiftDialog and reports it to the
 * optional callback with the success code. Failure and error responses are ignored, so the
 * callback is never called for them.
 */
package app.room.dialog

import app.channel.ResultCallback
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import androidx.lifecycle.Observer
import com.welvavan.http.model.UserMedal
import com.welvavan.http.response.UserMedalResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * 勋章数据监听
 */
class UserMedalObserver(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<List<UserMedal>>?
) : Observer<ApiResponse<@JvmSuppressWildcards UserMedalResponse>> {

    override fun onChanged(response: ApiResponse<@JvmSuppressWildcards UserMedalResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The list is stored as given and replaces any earlier one; the callback then gets
                // the dialog's stored value.
                dialog.medalList = response.body.data
                callback?.onResult(ResultCallback.SUCCESS, dialog.medalList)
            }

            is ApiFailureResponse -> {}
            is ApiErrorResponse -> {}
        }
    }
}
