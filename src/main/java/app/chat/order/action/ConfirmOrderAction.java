/*
 * Callback that resolves a confirm request through the listener of the holder's adapter. In notice
 * mode it reports the order as unavailable; otherwise it passes the order and its chat message to
 * confirmOrder.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConfirmOrderAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean sendNotice;
    private final ChatAccompanyOrderBean order;
    private final ChatMessage message;

    public ConfirmOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder, boolean sendNotice, ChatAccompanyOrderBean order, ChatMessage message) {
        this.holder = holder;
        this.sendNotice = sendNotice;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        // The order and message are used only on the confirm branch, so notice mode ignores them.
        if (sendNotice) {
            ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        } else {
            ChattingAdapter.getListener(holder.adapter).confirmOrder(order, message);
        }
        return null;
    }
}
