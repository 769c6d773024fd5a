/*
 * Observes the channel-detail request and branches on the response type. A success stores the
 * detail in the fragment and then refreshes its UI. A failure or error shows the response message
 * as a short toast.
 */
package app.room.manage.lambda

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.room.ChannelDetailResponse
import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment

internal class ChannelDetailObserver(
    private val fragment: RoomDetailsFragment
) : Observer<ApiResponse<ChannelDetailResponse>> {
    override fun onChanged(response: ApiResponse<ChannelDetailResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // A success whose data is null is ignored, so the stored detail and the UI stay as
                // they were.
                val detail = response.body.data ?: return
                RoomDetailsFragment.setChannelDetailInfo(fragment, detail)
                // Runs only after the new detail has been stored on the fragment.
                RoomDetailsFragment.updateUIFor(fragment)
            }
            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
