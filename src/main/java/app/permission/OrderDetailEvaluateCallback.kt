/*
 * Uses an order-detail response to decide what the evaluation action does for an order shown in
 * chat. Without the evaluate flag, an order that has no evaluation and is not in the
 * invite-evaluate end state makes the fragment invite the customer to evaluate. In every other
 * success case it opens the evaluation screen for the order number. Failures and errors show a
 * toast.
 */
package app.permission

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.chat.db.message.Message2
import app.util3.ToastUtils
import com.welvavan.http.response.order.OrderDetailResponse
import com.welvavan.potato.activity.order.OrderEvaluateActivity
import com.garlerix.model.ChatAccompanyOrderBean
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

// 订单详情
class OrderDetailEvaluateCallback(
    val fragment: FixPrivateChatFragment,
    val evaluateFlag: Boolean,
    val order: ChatAccompanyOrderBean,
    val chatItem: Message2
) : Observer<ApiResponse<OrderDetailResponse>> {
    override fun onChanged(value: ApiResponse<OrderDetailResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                // This branch returns early, so no evaluation screen opens while the invite is
                // sent.
                if (!evaluateFlag && (!value.body.data!!.isAlreadyEvaluate && !order.isInviteCustomerEvaluateServiceEndState())) {
                    fragment.inviteCustomerEvaluate(order, chatItem)
                    return
                }
                // Worked cases: flag false opens view mode; flag true with an evaluation opens
                // view mode; flag true without one opens publish mode.
                val isEvaluated =
                    !evaluateFlag || (value.body.data!!.isAlreadyEvaluate)
                val context = fragment.requireContext()
                OrderEvaluateActivity.start(context, order.orderSn, if (isEvaluated) OrderEvaluateActivity.OPERATE_VIEW else OrderEvaluateActivity.OPERATE_PUBLISH)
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
