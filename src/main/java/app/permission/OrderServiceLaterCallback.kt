/*
 * When the service-later request succeeds, moves the order to the matching in-service state and
 * sends the new status to the fragment to refresh the chat message holding the order. Failure or
 * error responses just toast their message, with no state change.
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

class OrderServiceLaterCallback(
    val fragment: FixPrivateChatFragment,
    val order: ChatAccompanyOrderBean,
    val chatItem: Message2
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                order.setIsServiceLaterInServiceState()
                // The setter must run before this call because the status argument is read back
                // from the changed order.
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
