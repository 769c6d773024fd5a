/*
 * Click handler for a handled order's card that Kotlin can call as a no-argument lambda; it checks
 * the order's state when clicked, not when the card is bound.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Handled order: order center unless a rejected cancel request is shown. */
public class HandledOrderClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final ChatAccompanyOrderBean order;
    public HandledOrderClick(ChattingAdapter.AccompanyOrderViewHolder holder, ChatAccompanyOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public Unit invoke() {
        // If the order reports a rejected cancel request in service, the click does nothing.
        if (!order.isRejectOrderApplyCancelInServiceState()) ChattingAdapter.getListener(holder.adapter).onLoadMore();
        return Unit.INSTANCE;
    }
}
