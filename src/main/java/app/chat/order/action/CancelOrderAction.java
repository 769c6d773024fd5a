/*
 * Zero-argument callback that routes a cancel request to the listener of the holder's adapter. It
 * calls cancelOrder with the order and its message only when no notice is being sent and
 * order.isApplyCancelOrder() is true; in every other case it calls onOrderUnavailable.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CancelOrderAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean sendNotice;
    private final ChatAccompanyOrderBean order;
    private final ChatMessage message;

    public CancelOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder, boolean sendNotice, ChatAccompanyOrderBean order, ChatMessage message) {
        this.holder = holder;
        this.sendNotice = sendNotice;
        this.order = order;
        this.message = message;
    }


    @Override
    public Unit invoke() {
        // Notice mode takes precedence, so the order's cancel check is not consulted at all when
        // the flag is set.
        if (sendNotice) {
            ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        } else if (order.isApplyCancelOrder()) {
            ChattingAdapter.getListener(holder.adapter).cancelOrder(order, message);
        } else {
            ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        }
        return null;
    }
}
