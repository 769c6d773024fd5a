/*
 * Click handler for a cancelled order's card that Kotlin can call as a no-argument lambda; it
 * keeps the holder and looks up the adapter's listener only when clicked.
 */
package app.chat.order.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancelled order: only the placer has an action, the order center. */
public class CancelledOrderClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final boolean isPlaceUser;
    public CancelledOrderClick(ChattingAdapter.AccompanyOrderViewHolder holder, boolean isPlaceUser) {
        this.holder = holder;
        this.isPlaceUser = isPlaceUser;
    }

    @Override
    public Unit invoke() {
        // A click from the other user does nothing and still returns Unit.
        if (isPlaceUser) ChattingAdapter.getListener(holder.adapter).onLoadMore();
        return Unit.INSTANCE;
    }
}
