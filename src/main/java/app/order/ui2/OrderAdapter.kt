package app.order.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderCardBinding
import app.text.setThrottledClickListener
import app.data.order.OrderRepository
import kotlinx.coroutines.launch
import com.welvavan.http.model.order.OrderBean
import com.weltaza.voice.R

/**
 * The order centre's order cards (item_order_card). isBigGod: the god's taken orders, else the
 * buyer's placed ones; each card shows the buttons that the order's status allows, and a button's
 * click (the holder's handlers, wired once per card) hands the card's order to the action the list
 * fragment gave for it.
 */
class OrderAdapter(
    private val context: Context,
    private val isBigGod: Boolean,
    internal val bigGodCancelService: (OrderBean) -> Unit,
    internal val bigGodDelayService: (OrderBean) -> Unit,
    internal val bigGodGetOrder: (OrderBean) -> Unit,
    internal val bigGodInviteEvaluate: (OrderBean) -> Unit,
    internal val bigGodRefuseOrder: (OrderBean) -> Unit,
    internal val bigGodStartService: (OrderBean) -> Unit,
    internal val chatCustomerService: (OrderBean) -> Unit,
    internal val customerAppealRefund: (OrderBean) -> Unit,
    internal val customerApplyCancelService: (OrderBean) -> Unit,
    internal val customerCancelAppealRefund: (OrderBean) -> Unit,
    internal val customerCancelOrder: (OrderBean) -> Unit,
    internal val customerEvaluateOrder: (OrderBean) -> Unit,
    internal val customerFinishService: (OrderBean) -> Unit
) : RecyclerView.Adapter<OrderAdapter.ServiceHost>() {

    private val data = ArrayList<OrderBean>()

    /** The god's cards show the user who placed the order; the buyer's the god's skill (UserInfoClick). */
    val isPlaceUser: Boolean get() = isBigGod

    /** 申诉退款 (AppealActionInvoker). */
    fun onAppeal(order: OrderBean) = customerAppealRefund(order)

    /** 联系客服 before customer service was contacted (ChatServiceAction). */
    fun onChatService(order: OrderBean) = chatCustomerService(order)

    /** A card: bean is the order it shows; each button's handler reads it when tapped. */
    inner class ServiceHost(val binding: ItemOrderCardBinding) : RecyclerView.ViewHolder(binding.root) {
        var bean: OrderBean? = null

        val adapter: OrderAdapter get() = this@OrderAdapter

        init {
            // ItemOrderCardBinding's fields hold item_order_card's views as OrderInfoBinding fills them.
            binding.tvCountdown.setThrottledClickListener(OrderCallbackG(this)) // tv_get_order
            binding.tvLabel2.setThrottledClickListener(OrderCallbackI(this)) // tv_reject_order
            binding.tvLabel3.setThrottledClickListener(OrderCallbackJ(this)) // tv_start_service
            binding.tvPhone.setThrottledClickListener(OrderCallbackF(this)) // tv_delay_service
            binding.tvGoodsPrice.setThrottledClickListener(OrderCallbackE(this)) // tv_cancel_service
            binding.tvButtonLeft.setThrottledClickListener(OrderCallbackH(this)) // tv_invite_evaluate
            binding.tvGoodsSpec.setThrottledClickListener(OrderCallbackQ(this)) // tv_cancel_order
            binding.tvCreateTime.setThrottledClickListener(OrderCallbackS(this)) // tv_finish_service
            binding.tvShopName.setThrottledClickListener(OrderCallbackK(this)) // tv_apply_cancel_service
            binding.tvRemark.setThrottledClickListener(OrderCallbackR(this)) // tv_evaluate_order
            binding.tvOrderNo.setThrottledClickListener(AppealActionInvoker(this)) // tv_appeal_refund
            binding.tvOrderTime.setThrottledClickListener(AppealProgressClick(binding, this)) // tv_appeal_refund_progress
            binding.tvGoodsName.setThrottledClickListener(OrderCallbackL(this)) // tv_cancel_appeal_refund
            binding.tvTotalPrice.setThrottledClickListener(ChatServiceAction(binding, this)) // tv_chat_customer_service
            binding.tvButtonRight.setThrottledClickListener(OrderEvaluateClick(binding, this)) // tv_look_evaluate
            binding.tvQuantity.setThrottledClickListener(BigGodChatClick(binding, this)) // tv_chat_big_god
            binding.tvPayAmount.setThrottledClickListener(TaChatClick(binding, this)) // tv_chat_ta
            binding.tvLabel1.setThrottledClickListener(PayAgainAction(binding, this)) // tv_pay_order_again
            binding.viewDivider.setThrottledClickListener(UserInfoClick(binding, this)) // view_order_user_info
        }
    }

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
        ServiceHost(ItemOrderCardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ServiceHost, position: Int) {
        val order = data[position]
        holder.bean = order
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_user_name).text = order.skillName
        view.findViewById<TextView>(R.id.tv_game_count).text = "x${order.quantity}"
        view.findViewById<TextView>(R.id.tv_order_price).text = "${order.price}钻"
        view.findViewById<TextView>(R.id.tv_order_status).text = STATUS_TEXT.getOrElse(order.orderStatus) { "" }
        // Every button is hidden first, then those of this status shown, so a recycled card shows no stale action.
        // Each side can chat with the other; the buyer can order the same skill again once an order is over.
        val shown = if (isBigGod) {
            listOf(R.id.tv_chat_ta) + when (order.orderStatus) {
                0 -> listOf(R.id.tv_get_order, R.id.tv_reject_order)
                1 -> listOf(R.id.tv_start_service, R.id.tv_delay_service, R.id.tv_cancel_service)
                3 -> listOf(if (order.evaluationStatus == 0) R.id.tv_invite_evaluate else R.id.tv_look_evaluate)
                else -> emptyList()
            }
        } else {
            listOf(R.id.tv_chat_big_god) + when (order.orderStatus) {
                0 -> listOf(R.id.tv_cancel_order)
                1 -> listOf(R.id.tv_finish_service, R.id.tv_apply_cancel_service)
                2, 3 -> if (order.evaluationStatus == 0 && order.orderStatus == 3) {
                    listOf(R.id.tv_evaluate_order, R.id.tv_appeal_refund, R.id.tv_pay_order_again)
                } else if (order.orderStatus == 3) {
                    listOf(R.id.tv_look_evaluate, R.id.tv_appeal_refund, R.id.tv_pay_order_again)
                } else {
                    listOf(R.id.tv_appeal_refund, R.id.tv_pay_order_again)
                }
                // 申诉进度 opens the appeal's progress (AppealProgressClick); once customer service was contacted,
                // 联系客服 opens that contact's progress instead (ChatServiceAction).
                4 -> listOf(R.id.tv_cancel_appeal_refund, R.id.tv_appeal_refund_progress, R.id.tv_chat_customer_service)
                5 -> listOf(R.id.tv_pay_order_again)
                else -> emptyList()
            }
        }
        BUTTONS.forEach { id -> view.findViewById<TextView>(id).visibility = if (id in shown) View.VISIBLE else View.GONE }
    }

    companion object {
        private val STATUS_TEXT = listOf("待接单", "服务中", "已取消", "已完成", "申诉中", "已退款")

        private val BUTTONS = listOf(
            R.id.tv_get_order, R.id.tv_reject_order, R.id.tv_start_service, R.id.tv_delay_service, R.id.tv_cancel_service,
            R.id.tv_invite_evaluate, R.id.tv_cancel_order, R.id.tv_finish_service, R.id.tv_apply_cancel_service,
            R.id.tv_evaluate_order, R.id.tv_appeal_refund, R.id.tv_appeal_refund_progress, R.id.tv_cancel_appeal_refund,
            R.id.tv_chat_customer_service, R.id.tv_look_evaluate, R.id.tv_chat_big_god, R.id.tv_chat_ta, R.id.tv_pay_order_again
        )
    }
}
