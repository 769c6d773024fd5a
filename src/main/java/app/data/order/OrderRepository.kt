package app.data.order

import app.account.UploadApi
import app.channel.UserModels
import com.luck.picture.lib.entity.LocalMedia
import com.welvavan.http.response.SimpleResponse
import order.api.OrderApi
import java.io.File

/**
 * The order centre's requests for OrderViewModel, over order.api.OrderApi. Each member is named as
 * OrderViewModel calls it; the comment says which action of the order screens uses it.
 */
object OrderRepository {

    suspend fun evaluateOrder(orderSn: String, content: String, score: Int) = OrderApi.submitEvaluation(orderSn, content, score)

    suspend fun applyCancelServiceOrderList() = OrderApi.fetchApplyCancelList()

    suspend fun recentCompleteOrderList() = OrderApi.fetchRecentCompleteOrders()

    /** Uploads the photos, then files a refund appeal (status 0) or a complaint (any other status). */
    suspend fun submitOrderAppeal(photos: List<LocalMedia>, status: Int, orderSn: String, content: String): SimpleResponse {
        val urls = photos.mapIndexed { index, photo ->
            val upload = UploadApi.uploadImage(File(photo.realPath ?: photo.path), UserModels.BizType.OrderAppeal.value)
            if (!upload.succeed) return SimpleResponse(upload.code, "第${index + 1}张图片，${upload.msg}")
            upload.data!!.imgUrl.orEmpty()
        }
        return if (status == 0) OrderApi.submitAppealRefund(orderSn, content, urls)
        else OrderApi.submitAppealComplaint(orderSn, content, urls)
    }

    /** The god agrees to the buyer's request to cancel and refunds (the cancel dialog's 同意, "已同意"; the chat card's agree). */
    suspend fun agreeApplyCancelService(orderSn: String) = OrderApi.refundOrder(orderSn)

    /** The buyer asks the god to cancel a taken order (OrderListFragment.customerApplyCancelService). */
    suspend fun applyCancelService(orderSn: String) = OrderApi.shipOrder(orderSn)

    /** The god turns down a new order, the price goes back to the buyer (OrderListFragment.bigGodRefuseOrder). */
    suspend fun finishOrder(orderSn: String) = OrderApi.cancelOrder(orderSn)

    /** The buyer withdraws an appeal (OrderListFragment.customerCancelAppealRefund). */
    suspend fun rejectOrder(orderSn: String) = OrderApi.withdrawAppeal(orderSn)

    /** The god puts the service off (OrderListFragment.bigGodDelayService). */
    suspend fun refundOrder(orderSn: String) = OrderApi.closeOrder(orderSn)

    /** The god turns down the buyer's request to cancel (the cancel dialog's 拒绝, "已拒绝"). */
    suspend fun acceptOrder(orderSn: String) = OrderApi.rejectApplyCancel(orderSn)

    /** Orders the user placed (the order centre's 下单中心, OrderListFragment type 2); listType is the status tab, -1 all. */
    suspend fun pendingOrderList(start: String, listType: Int) = OrderApi.fetchOrderListByStatus(start, PAGE_SIZE, listType)

    suspend fun orderEvaluation(orderSn: String) = OrderApi.fetchOrderEvaluation(orderSn)

    suspend fun orderDetail(orderSn: String) = OrderApi.fetchOrderDetail(orderSn)

    /** Orders taken by the god (接单中心, type 1); listType is the status tab, -1 all. */
    suspend fun orderList(start: String, listType: Int) = OrderApi.fetchOrderList(start, PAGE_SIZE, listType)

    /** The buyer ends the service, the price goes to the god (OrderListFragment.showFinishServiceDialog). */
    suspend fun finishService(orderSn: String) = OrderApi.confirmPayment(orderSn)

    suspend fun appealProgress(status: Int, orderSn: String) =
        if (status == 0) OrderApi.fetchAppealDetail(orderSn) else OrderApi.fetchAppealProgress(orderSn)

    /** The god starts the service (OrderListFragment.bigGodStartService). */
    suspend fun payOrder(orderSn: String) = OrderApi.remindOrder(orderSn)

    suspend fun dispatchMessages(start: String, pageSize: Int) = OrderApi.fetchDispatchMessages(start, pageSize)

    suspend fun dispatchOperate(dispatchId: String) = OrderApi.dispatchOrder(dispatchId)

    /** The god cancels a taken order's service and refunds (OrderListFragment.bigGodCancelService). */
    suspend fun rejectAppeal(orderSn: String) = OrderApi.finishOrder(orderSn)

    /** The god invites the buyer to evaluate a completed order (OrderListFragment.bigGodInviteEvaluate). */
    suspend fun reportOrder(orderSn: String) = OrderApi.deleteOrder(orderSn)

    /** The god takes a new order (OrderListFragment.bigGodGetOrder). */
    suspend fun confirmReceipt(orderSn: String) = OrderApi.confirmOrder(orderSn)

    /** The buyer cancels an order not yet taken, the price goes back (OrderListFragment.customerCancelOrder). */
    suspend fun cancelOrder(orderSn: String) = OrderApi.cancelAppeal(orderSn)

    private const val PAGE_SIZE = 20
}
