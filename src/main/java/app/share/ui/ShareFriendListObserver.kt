/*
 * Reacts to each friend-list response for the share screen. It first schedules the progress bar to
 * hide. On success it fills the selected-friends adapter from the selection holder and the friend
 * adapter from the returned records. Failure and error responses both show their message as a
 * toast and close the activity.
 */
package app.share.ui

import android.view.View
import androidx.lifecycle.Observer
import app.channel.AppSession
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.share.MyFriendList
import com.welvavan.http.response.share.MyFriendListResponse
import com.welvavan.potato.activity.share.ShareFriendActivity

/** 数据处理：观察分享好友列表 */
internal class ShareFriendListObserver(private val activity: ShareFriendActivity) :
    Observer<ApiResponse<MyFriendListResponse>> {
    override fun onChanged(response: ApiResponse<MyFriendListResponse>) {
        // The bar is hidden 200 ms later for every response type, including the ones that finish
        // the activity below.
        AppSession.postDelayed2(200L) { activity.binding.pb.visibility = View.GONE }
        when (response) {
            is ApiSuccessResponse -> {
                // A success whose data is null returns early, leaving both adapters untouched.
                val data: MyFriendList = response.body.data ?: return
                activity.selectAdapter.setData(activity.selectionHolder.getSelectedFriends())
                activity.friendAdapter.setData(data.records)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
                activity.finish()
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
                activity.finish()
            }
        }
    }
}
