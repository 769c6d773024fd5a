/*
 * Callback that always tells the listener of the holder's adapter that the order is unavailable,
 * since it holds no order state to check.
 */
package app.chat.order.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ResetOrderAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;

    public ResetOrderAction(ChattingAdapter.AccompanyOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        return null;
    }
}
