/*
 * Click handler for the right button of a pending order card that Kotlin can call as a no-argument
 * lambda; the holder supplies the adapter whose listener gets the call.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Pending order, right action: order center for the placer, accept for the other user. */
public class PendingOrderRightClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean isPlaceUser;
    private final ChatAccompanyOrderBean order;
    private final Message2 message;
    public PendingOrderRightClick(ChattingAdapter.AccompanyOrderViewHolder holder, boolean isPlaceUser, ChatAccompanyOrderBean order, Message2 message) {
        this.holder = holder;
        this.isPlaceUser = isPlaceUser;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        ChattingAdapter.MessageActionListener listener = ChattingAdapter.getListener(holder.adapter);
        // The role flag is fixed when the handler is built, so this card sends the placer to
        // onLoadMore and the other user to onOrderAccept with the order and message.
        if (isPlaceUser) listener.onLoadMore();
        else listener.onOrderAccept(order, message);
        return Unit.INSTANCE;
    }
}
