/*
 * Handles the emotion-list response for NewRoomEmotionDialog. A success with data fills the
 * dialog. A failure or an error shows its message as a short toast and closes the dialog.
 */
package app.room.dialog

import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import androidx.lifecycle.Observer
import app.util3.ToastUtils
import com.welvavan.http.response.EmotionResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomEmotionDialog

/**
 * 表情列表监听
 */
class EmotionListObserver(
    private val dialog: NewRoomEmotionDialog
) : Observer<ApiResponse<@JvmSuppressWildcards EmotionResponse>> {

    override fun onChanged(response: ApiResponse<@JvmSuppressWildcards EmotionResponse>) {
        when (response) {
            is ApiSuccessResponse -> response.body.data?.let {
                // A success whose data is null leaves the dialog open and unchanged.
                dialog.showEmotions(it)
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
                dialog.dismiss()
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
                dialog.dismiss()
            }
        }
    }
}
