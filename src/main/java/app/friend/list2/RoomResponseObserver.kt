/*
 * Observes the response listing followed users who are in rooms. A success with non-null data
 * updates the dialog binder's user list. Failure and error responses show their message as a
 * toast, and any other response type is ignored.
 */
package app.friend.list2

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.FollowingUserInRoom
import com.welvavan.http.response.FollowingUserInRoomResponse
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemDialog

/**
 * 房间成员响应 Observer。
 * 通过 dialog 的 binder 更新列表。
 */
class RoomResponseObserver<T>(private val dialog: MessageItemDialog) :
    Observer<ApiResponse<FollowingUserInRoomResponse>> {
    override fun onChanged(value: ApiResponse<FollowingUserInRoomResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                var userResponses: List<FollowingUserInRoom>? = value.body.data
                // A success whose body data is null changes nothing, so the list already shown
                // stays as it is.
                if (userResponses != null) {
                    dialog.binder.updateUserList(userResponses)
                }
            }
            is ApiFailureResponse -> ToastUtils.showShort(value.msg)
            is ApiErrorResponse -> ToastUtils.showShort(value.msg)
            else -> {}
        }
    }
}
