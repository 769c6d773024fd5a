/*
 * Passes the answer about followed users who are in rooms to MessageItemFragment's adapter.
 * Failure and error answers are shown as toasts.
 */
package app.friend.list2

import androidx.lifecycle.Observer
import app.util3.ToastUtils
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.FollowingUserInRoomResponse
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment

internal class FollowingDataObserver<T>(
    private val fragment: MessageItemFragment
) : Observer<ApiResponse<FollowingUserInRoomResponse>> {

    override fun onChanged(response: ApiResponse<FollowingUserInRoomResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // A success answer whose data is null changes nothing, so the adapter keeps its
                // last list.
                val data = response.body.data
                if (data != null) {
                    fragment.adapter.setFollowingUsers(data)
                }
            }
            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
