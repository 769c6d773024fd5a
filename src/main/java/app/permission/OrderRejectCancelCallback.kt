/*
 * After a successful request, sets the order to the in-service state in which a cancel request was
 * rejected, then has the fragment update the chat message for that order with the new status.
 * Failure and error responses only produce a toast and do not touch the order.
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

class OrderRejectCancelCallback(
    val fragment: FixPrivateChatFragment,
    val order: ChatAccompanyOrderBean,
    val chatItem: Message2
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                order.setIsRejectOrderApplyCancelInServiceState()
                // Because the setter runs first, the status handed over here is already the
                // rejected-cancel state.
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
