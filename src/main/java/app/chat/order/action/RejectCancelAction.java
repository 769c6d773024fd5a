/*
 * Callback that tells the listener of the holder's adapter that the order is unavailable unless
 * order.isRejectOrderApplyCancelInServiceState() is true, in which case invoking it does nothing.
 */
package app.chat.order.action;

import com.garlerix.model.ChatAccompanyOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RejectCancelAction implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;
    private final ChatAccompanyOrderBean order;

    public RejectCancelAction(ChattingAdapter.AccompanyOrderViewHolder holder, ChatAccompanyOrderBean order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public Unit invoke() {
        if (!order.isRejectOrderApplyCancelInServiceState()) {
            ChattingAdapter.getListener(holder.adapter).onOrderUnavailable();
        }
        return null;
    }
}
