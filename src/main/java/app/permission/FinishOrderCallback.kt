/*
 * Handles the result of the finish-order request. On success it refreshes the chat message with a
 * fixed status of 2. On failure or error it only toasts the returned message.
 */
package app.permission

import androidx.lifecycle.Observer
import app.chat.db.message.Message2
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.garlerix.model.ChatAccompanyOrderBean
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class FinishOrderCallback(
        private val fragment: FixPrivateChatFragment,
        private val orderBean: ChatAccompanyOrderBean,
        private val message: Message2
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // Unlike the evaluate callback, the bean is not changed here and the status is the
                // literal 2 rather than orderBean.orderStatus.
                fragment.updateMessageStatus(orderBean, message, 2)
            }

            is ApiFailureResponse -> {
                // No status update on failure, so the message keeps its previous state.
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
