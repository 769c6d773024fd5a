/*
 * Reports the outcome of a reply request only through toasts: the body message on success, the
 * failure message, or the network error string. The list and adapter are left unchanged in every
 * case, and the fragment is used only to look up that string.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.TopicReplyCommentInfoResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment
import com.weltaza.voice.R

/**
 * 话题回复响应
 */
class TopicReplyCommentObserver(
    private val fragment: CircleMsgCommentFragment
) : Observer<ApiResponse<TopicReplyCommentInfoResponse>> {

    override fun onChanged(response: ApiResponse<TopicReplyCommentInfoResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                ToastUtils.showShort(response.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
