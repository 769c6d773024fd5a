/*
 * When the complete-order request succeeds, marks the order as completed in its in-service state
 * and has the fragment refresh the linked chat message with the new status. A failure or error
 * only toasts its message, leaving the order as it was.
 */
package app.permission

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.chat.db.message.Message2
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.garlerix.model.ChatAccompanyOrderBean
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class OrderCompleteCallback(
    val fragment: FixPrivateChatFragment,
    val order: ChatAccompanyOrderBean,
    val chatItem: Message2
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                order.setIsCompleteOrderInServiceState()
                // The order's status is read after the state setter runs, so the refreshed message
                // shows the completed state.
                fragment.updateMessageStatus(order, chatItem, order.orderStatus)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(value.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(value.msg)
            }
        }
    }
}
