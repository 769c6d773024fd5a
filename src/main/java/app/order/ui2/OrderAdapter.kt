package app.order.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.data.order.OrderRepository
import kotlinx.coroutines.launch
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.activity.order.OrderAppealProgressActivity
import com.welvavan.potato.activity.order.OrderEvaluateActivity
import com.weltaza.voice.R

/**
 * The order centre's order cards (item_order_card). isBigGod: the god's taken orders, else the
 * buyer's placed ones; each card shows the buttons that the order's status allows, and a button
 * hands its order to the action the list fragment gave for it.
 */
class OrderAdapter(
    private val context: Context,
    private val isBigGod: Boolean,
    private val bigGodCancelService: (OrderBean) -> Unit,
    private val bigGodDelayService: (OrderBean) -> Unit,
    private val bigGodGetOrder: (OrderBean) -> Unit,
    private val bigGodInviteEvaluate: (OrderBean) -> Unit,
    private val bigGodRefuseOrder: (OrderBean) -> Unit,
    private val bigGodStartService: (OrderBean) -> Unit,
    private val chatCustomerService: (OrderBean) -> Unit,
    private val customerAppealRefund: (OrderBean) -> Unit,
    private val customerApplyCancelService: (OrderBean) -> Unit,
    private val customerCancelAppealRefund: (OrderBean) -> Unit,
    private val customerCancelOrder: (OrderBean) -> Unit,
    private val customerEvaluateOrder: (OrderBean) -> Unit,
    private val customerFinishService: (OrderBean) -> Unit
) : RecyclerView.Adapter<OrderAdapter.Holder>() {

    private val data = ArrayList<OrderBean>()

    /** 查看评价: the order's evaluation, read only (OrderEvaluateClick). */
    private val lookEvaluate = { order: OrderBean -> OrderEvaluateActivity.start(context, order.orderSn, OrderEvaluateActivity.OPERATE_VIEW) }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(list: List<OrderBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<OrderBean>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** An action changed the order on the server: its card is drawn again from the order as the server has it now. */
    fun updateOrder(order: OrderBean) {
        (context as LifecycleOwner).lifecycleScope.launch {
            val current = runCatching { OrderRepository.orderDetail(order.orderSn).data }.getOrNull() ?: order
            val index = data.indexOfFirst { it.orderSn == order.orderSn }
            if (index < 0) return@launch
            data[index] = current
            notifyItemChanged(index)
        }
    }

    fun removeOrder(order: OrderBean) {
        val index = data.indexOfFirst { it.orderSn == order.orderSn }
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_order_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = data[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_user_name).text = order.skillName
        view.findViewById<TextView>(R.id.tv_game_count).text = "x${order.quantity}"
        view.findViewById<TextView>(R.id.tv_order_price).text = "${order.price}钻"
        view.findViewById<TextView>(R.id.tv_order_status).text = STATUS_TEXT.getOrElse(order.orderStatus) { "" }
        // Every button is hidden first, then those of this status shown, so a recycled card shows no stale action.
        val actions = if (isBigGod) {
            when (order.orderStatus) {
                0 -> mapOf(R.id.tv_get_order to bigGodGetOrder, R.id.tv_reject_order to bigGodRefuseOrder)
                1 -> mapOf(R.id.tv_start_service to bigGodStartService, R.id.tv_delay_service to bigGodDelayService,
                    R.id.tv_cancel_service to bigGodCancelService)
                3 -> if (order.evaluationStatus == 0) mapOf(R.id.tv_invite_evaluate to bigGodInviteEvaluate) else mapOf(R.id.tv_look_evaluate to lookEvaluate)
                else -> emptyMap()
            }
        } else {
            when (order.orderStatus) {
                0 -> mapOf(R.id.tv_cancel_order to customerCancelOrder)
                1 -> mapOf(R.id.tv_finish_service to customerFinishService, R.id.tv_apply_cancel_service to customerApplyCancelService)
                2, 3 -> if (order.evaluationStatus == 0 && order.orderStatus == 3) {
                    mapOf(R.id.tv_evaluate_order to customerEvaluateOrder, R.id.tv_appeal_refund to customerAppealRefund)
                } else if (order.orderStatus == 3) {
                    mapOf(R.id.tv_look_evaluate to lookEvaluate, R.id.tv_appeal_refund to customerAppealRefund)
                } else {
                    mapOf(R.id.tv_appeal_refund to customerAppealRefund)
                }
                // 申诉进度 opens the appeal's progress (AppealProgressClick); once customer service was contacted,
                // 联系客服 opens that contact's progress instead (ChatServiceAction).
                4 -> mapOf(R.id.tv_cancel_appeal_refund to customerCancelAppealRefund,
                    R.id.tv_appeal_refund_progress to { it: OrderBean -> OrderAppealProgressActivity.start(context, it, 0) },
                    R.id.tv_chat_customer_service to if (order.customerStatus == 0) chatCustomerService
                        else { it: OrderBean -> OrderAppealProgressActivity.start(context, it, 1) })
                else -> emptyMap()
            }
        }
        BUTTONS.forEach { id ->
            val button = view.findViewById<TextView>(id)
            val action = actions[id]
            button.visibility = if (action == null) View.GONE else View.VISIBLE
            button.setOnClickListener(if (action == null) null else View.OnClickListener { action(order) })
        }
    }

    companion object {
        private val STATUS_TEXT = listOf("待接单", "服务中", "已取消", "已完成", "申诉中", "已退款")

        private val BUTTONS = listOf(
            R.id.tv_get_order, R.id.tv_reject_order, R.id.tv_start_service, R.id.tv_delay_service, R.id.tv_cancel_service,
            R.id.tv_invite_evaluate, R.id.tv_cancel_order, R.id.tv_finish_service, R.id.tv_apply_cancel_service,
            R.id.tv_evaluate_order, R.id.tv_appeal_refund, R.id.tv_appeal_refund_progress, R.id.tv_cancel_appeal_refund,
            R.id.tv_chat_customer_service, R.id.tv_look_evaluate
        )
    }
}
