/*
 * Observes the cover-list API response for the background dialog. A success with a non-null list
 * goes to the adapter together with the index of the cover whose URL equals the current channel's
 * cover URL. Failure and error responses only show their message.
 */
package app.room.dialog

import app.crash.getChannelModel
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import androidx.lifecycle.Observer
import app.util3.ToastUtils
import com.welvavan.http.response.ChannelCoverListResponse
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetBackgroundDialog

/**
 * 收到背景封面列表后交给适配器，并选中与当前房间封面相同的一项。
 */
class CoverListObserver(
    private val dialog: RoomSetBackgroundDialog
) : Observer<ApiResponse<ChannelCoverListResponse>> {

    override fun onChanged(t: ApiResponse<ChannelCoverListResponse>) {
        if (t is ApiSuccessResponse) {
            val coverList = t.body.data
            if (coverList != null) {
                // The value -1 means no cover matched. The loop never breaks, so if covers at
                // indices 1 and 4 share the URL, 4 is selected.
                var selected = -1
                coverList.forEachIndexed { index, channelCoverInfo ->
                    if (channelCoverInfo.getCoverUrl() == dialog.getChannelModel().getChannelInfo()?.coverUrl) {
                        selected = index
                    }
                }
                dialog.getBackgroundAdapter().setCovers(coverList, selected)
            }
        } else if (t is ApiFailureResponse) {
            ToastUtils.showShort(t.msg)
        } else if (t is ApiErrorResponse) {
            ToastUtils.showShort(t.msg)
        }
    }
}
