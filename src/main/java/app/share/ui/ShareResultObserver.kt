/*
 * Handles the outcome of sending a share. Success shows a toast and closes the screen. Failure and
 * error only toast their message and leave the activity open.
 */
package app.share.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.share.ShareFriendActivity

// 数据处理：观察分享结果
internal class ShareResultObserver(private val activity: ShareFriendActivity) :
    Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The toast text is a fixed string saying the share succeeded.
                ToastUtils.showShort("分享成功")
                activity.finish()
            }
            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
