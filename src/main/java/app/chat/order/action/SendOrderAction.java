/*
 * Callback that forwards the order and its chat message to sendOrder on the adapter's listener
 * only when no notice is being sent; in notice mode, invoking it has no effect.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SendOrderAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean sendNotice;
    private final ChatAccompanyOrderBean order;
    private final ChatMessage message;

    public SendOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder, boolean sendNotice, ChatAccompanyOrderBean order, ChatMessage message) {
        this.holder = holder;
        this.sendNotice = sendNotice;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        // Unlike the other actions here, notice mode on this path produces no unavailable signal.
        if (!sendNotice) {
            ChattingAdapter.getListener(holder.adapter).sendOrder(order, message);
        }
        return null;
    }
}
