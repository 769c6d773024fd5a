package app.chat.order.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Evaluate-state order, left action: order center (the holder keeps no order). */
public class EvaluateLeftClick implements Function0<Unit> {
    private final ChattingAdapter.AccompanyOrderViewHolder holder;

    public EvaluateLeftClick(ChattingAdapter.AccompanyOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        ChattingAdapter.getListener(holder.adapter).onLoadMore();
        return Unit.INSTANCE;
    }
}
