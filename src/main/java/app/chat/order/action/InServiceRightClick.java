/*
 * Click handler for the right button of an in-service order card that Kotlin can call as a
 * no-argument lambda; each click makes exactly one listener call, chosen by the user's role and
 * the order's flags.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import app.chat.db.message.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** In-service order, right action, following the texts bindInServiceOrder shows. */
public class InServiceRightClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean isPlaceUser;
    private final ChatAccompanyOrderBean order;
    private final Message2 message;
    public InServiceRightClick(ChattingAdapter.AccompanyOrderViewHolder holder, boolean isPlaceUser, ChatAccompanyOrderBean order, Message2 message) {
        this.holder = holder;
        this.isPlaceUser = isPlaceUser;
        this.order = order;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        ChattingAdapter.MessageActionListener listener = ChattingAdapter.getListener(holder.adapter);
        // The placer completes the service unless a cancel request is pending, in which case the
        // click goes to onLoadMore.
        if (isPlaceUser) {
            if (order.isApplyCancelOrder()) listener.onLoadMore();
            else listener.onCompleteService(order, message);
        } else if (order.isApplyCancelOrder()) {
            // For the other user a cancel request is checked before isInServiceLater, so an order
            // with both flags goes to onConfirmCancel.
            listener.onConfirmCancel(order, message);
        } else if (order.isInServiceLater()) {
            listener.onStartService(order, message);
        } else {
            // Reached only by the other user when there is no cancel request and the order is not
            // isInServiceLater.
            listener.onOrderAction(order, message, false);
        }
        return Unit.INSTANCE;
    }
}
