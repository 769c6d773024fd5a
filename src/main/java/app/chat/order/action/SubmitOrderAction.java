/*
 * Callback that always hands the order, its chat message and the notice flag to submitOrder on the
 * adapter's listener, leaving any notice decision to the listener instead of branching here.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SubmitOrderAction implements Function0<Unit> {

    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final ChatAccompanyOrderBean order;
    private final ChatMessage message;
    private final boolean sendNotice;

    public SubmitOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder, ChatAccompanyOrderBean order, ChatMessage message, boolean sendNotice) {
        this.holder = holder;
        this.order = order;
        this.message = message;
        this.sendNotice = sendNotice;
    }

    @Override
    public Unit invoke() {
        // The flag is passed through as given, so both modes reach submitOrder.
        ChattingAdapter.getListener(holder.adapter).submitOrder(order, message, sendNotice);
        return null;
    }
}
