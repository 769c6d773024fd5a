/*
 * Callback that tells the listener of the holder's adapter that the order is unavailable, but only
 * in notice mode; with the flag false, invoking it has no effect.
 */
package app.chat.order.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CloseOrderAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean sendNotice;

    public CloseOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder, boolean sendNotice) {
        this.holder = holder;
        this.sendNotice = sendNotice;
    }

    @Override
    public Unit invoke() {
        if (sendNotice) {
            ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        }
        return null;
    }
}
