/*
 * Callback that chooses one of five listener calls from the notice flag and the order's state
 * checks. In notice mode it sends a reminder, or it reports the order as unavailable when
 * isApplyCancelOrder holds; otherwise it tries the cancel application, then the later service,
 * then plain service start, in that order.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OrderStatusAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean sendNotice;
    private final ChatAccompanyOrderBean order;
    private final ChatMessage message;

    public OrderStatusAction(ChattingAdapter.AccompanyOrderViewHolder holder, boolean sendNotice, ChatAccompanyOrderBean order, ChatMessage message) {
        this.holder = holder;
        this.sendNotice = sendNotice;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        if (sendNotice) {
            if (order.isApplyCancelOrder()) {
                ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
            } else {
                ChattingAdapter.getListener(holder.adapter).remindOrder(order, message);
            }
        } else if (order.isApplyCancelOrder()) {
            ChattingAdapter.getListener(holder.adapter).handleCancelApply(order, message);
        } else if (order.isInServiceLater()) {
            ChattingAdapter.getListener(holder.adapter).startServiceLater(order, message);
        } else {
            ChattingAdapter.getListener(holder.adapter).startService(order, message);
        }
        return null;
    }
}
