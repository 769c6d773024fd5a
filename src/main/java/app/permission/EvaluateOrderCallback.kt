/*
 * Handles the result of the evaluate-order request. On success it moves the order bean into its
 * evaluate-invited state and refreshes the chat message from the bean's status, then toasts the
 * server text. On failure or error it only toasts the message.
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

class EvaluateOrderCallback(
        private val fragment: FixPrivateChatFragment,
        private val orderBean: ChatAccompanyOrderBean,
        private val message: Message2
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(response: ApiResponse<SimpleResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // Must run before the next line, because updateMessageStatus is passed
                // orderBean.orderStatus as it stands after this call.
                orderBean.setIsInviteCustomerEvaluateServiceEndState()
                fragment.updateMessageStatus(orderBean, message, orderBean.orderStatus)
                ToastUtils.showShort(response.body.msg)
            }

            is ApiFailureResponse -> {
                // Failure and error toast their own text, and the bean and message are left
                // untouched.
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
