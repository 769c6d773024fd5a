/*
 * Click handler for the right button of an order awaiting evaluation that Kotlin can call as a
 * no-argument lambda; it passes the order and its chat message to the listener of the holder's
 * adapter.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Evaluate-state order, right action: evaluate, view or invite an evaluation. */
public class EvaluateRightClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final ChatAccompanyOrderBean order;
    private final Message2 message;
    private final boolean isPlaceUser;
    public EvaluateRightClick(ChattingAdapter.AccompanyOrderViewHolder holder, ChatAccompanyOrderBean order, Message2 message, boolean isPlaceUser) {
        this.holder = holder;
        this.order = order;
        this.message = message;
        this.isPlaceUser = isPlaceUser;
    }

    @Override
    public Unit invoke() {
        // There is no branch on the user's role here, so the placer and the other user both reach
        // onEvaluate with the same order and message.
        ChattingAdapter.getListener(holder.adapter).onEvaluate(order, message);
        return Unit.INSTANCE;
    }
}
