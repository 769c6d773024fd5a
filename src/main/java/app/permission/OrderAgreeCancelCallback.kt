/*
 * On a successful request, moves the order into the in-service agree-cancel state and asks the
 * fragment to redraw the chat message that carries this order. On failure or error only a toast
 * appears and the order keeps its state.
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

class OrderAgreeCancelCallback(
    val fragment: FixPrivateChatFragment,
    val order: ChatAccompanyOrderBean,
    val chatItem: Message2
) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(value: ApiResponse<SimpleResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                order.setIsAgreeOrderApplyCancelInServiceState()
                // The state change must come first because the status passed here is read back
                // from the order after that change.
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
