/*
 * Click action that opens the place-order screen for the entry currently bound to a grab-order
 * view holder. It passes that entry's target user id and skill id, and it takes the context from
 * the binding's root view.
 */
package app.chat.order.action;

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity;

import app.ui.util.click.ClickAction;
import app.databinding.ItemGrabOrderBinding;

public class OpenPlaceOrderAction implements ClickAction {

    private final ChattingAdapter.GrabOrderViewHolder holder;
    private final ChattingAdapter adapter;
    private final ItemGrabOrderBinding job;

    public OpenPlaceOrderAction(ChattingAdapter.GrabOrderViewHolder holder, ChattingAdapter adapter, ItemGrabOrderBinding job) {
        this.holder = holder;
        this.adapter = adapter;
        this.job = job;
    }

    @Override
    public void call() {
        // A holder with no bound entry yet turns the click into a no-op instead of failing on the
        // lookups below.
        if (holder.current == null) {
            return;
        }
        AccompanyPlaceOnOrderActivity.Companion.start(job.getRoot().getContext(), holder.current.getTargetUserId(),
                holder.current.getSkillId());
    }
}
