package app.order.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderMessageBinding
import app.text.setThrottledClickListener
import com.bumptech.glide.Glide
import com.welvavan.http.model.order.DispatchMessageBean
import com.weltaza.voice.R

/**
 * The dispatch page's list (DispatchOrderFragment), oldest at the top: each dispatched order with
 * the user who asked for it, a chat button and a grab button; dispatchCallback grabs one.
 */
class OrderDispatch : RecyclerView.Adapter<OrderDispatch.ClickGate>() {
    private val items = mutableListOf<DispatchMessageBean>()

    var dispatchCallback: (DispatchMessageBean) -> Unit = {}

    /** Puts an older page above the dispatches shown; ones already shown are not repeated. */
    fun setData(list: MutableList<DispatchMessageBean>) {
        list.removeAll { message -> items.any { it.dispatchId == message.dispatchId } }
        items.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /** A dispatch that has just come in goes to the bottom, unless it is shown already. */
    fun add(message: DispatchMessageBean) {
        if (items.any { it.dispatchId == message.dispatchId }) return
        items.add(message)
        notifyItemInserted(items.size - 1)
    }

    /** Shows the dispatch as grabbed. */
    fun update(message: DispatchMessageBean) {
        val index = items.indexOfFirst { it.dispatchId == message.dispatchId }
        if (index < 0) return
        items[index].status = 1
        notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClickGate(ItemOrderMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ClickGate, position: Int) = holder.bind(items[position])

    inner class ClickGate(private val binding: ItemOrderMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        var bean: DispatchMessageBean? = null
        val host: OrderDispatch
            get() = this@OrderDispatch

        init {
            binding.tvChat.setThrottledClickListener(ChatOpenAction(binding, this))
            binding.tvObtainOrder.setThrottledClickListener(DispatchMessageClick(this))
        }

        fun bind(message: DispatchMessageBean) {
            bean = message
            binding.tvTime.text = message.createTime
            binding.tvGameName.text = message.skillName
            binding.tvOrderInfo.text = binding.root.context.getString(R.string.dispatch_order_info, message.userInfo.nickname, message.orderInfo)
            binding.tvOrderStatus.setText(if (message.isGrabbed) R.string.dispatch_grabbed else R.string.dispatch_open)
            binding.tvObtainOrder.isEnabled = !message.isGrabbed
            binding.tvObtainOrder.alpha = if (message.isGrabbed) 0.4f else 1f
            if (message.skillIcon.isNotEmpty()) Glide.with(binding.ivOrderMessage).load(message.skillIcon).into(binding.ivOrderMessage)
            else {
                Glide.with(binding.ivOrderMessage).clear(binding.ivOrderMessage)
                binding.ivOrderMessage.setImageDrawable(null)
            }
        }
    }
}
