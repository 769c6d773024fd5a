/*
 * Click handler for the left button of an in-service order card that Kotlin can call as a
 * no-argument lambda; it chooses between two listener calls by the user's role and the order's
 * cancel-request flag.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** In-service order, left action: the accepting user rejects a cancel request here; otherwise order center. */
public class InServiceLeftClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean isPlaceUser;
    private final ChatAccompanyOrderBean order;
    private final Message2 message;
    public InServiceLeftClick(ChattingAdapter.AccompanyOrderViewHolder holder, boolean isPlaceUser, ChatAccompanyOrderBean order, Message2 message) {
        this.holder = holder;
        this.isPlaceUser = isPlaceUser;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        ChattingAdapter.MessageActionListener listener = ChattingAdapter.getListener(holder.adapter);
        // Only the other user facing a cancel request reaches onOrderAction, with false as the
        // third argument; the placer, and any order without a cancel request, goes to onLoadMore.
        if (!isPlaceUser && order.isApplyCancelOrder()) listener.onOrderAction(order, message, false);
        else listener.onLoadMore();
        return Unit.INSTANCE;
    }
}
