/*
 * Data-binding base class for the item_order_message layout, with final references to an order
 * ConstraintLayout, an ImageView, four plain divider Views and six TextViews for chat, game name,
 * take-order, order info, status and time. A concrete subclass resolves the views and passes them
 * to the constructor, which stores each one. The static inflate and bind overloads call
 * inflateInternal or bind with item_order_message. Where no component is given, they substitute
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class ItemOrderMessageBinding extends ViewDataBinding {

    /**
     * Container for the order section. It is not necessarily the root view.
     */
    @NonNull
    public final ConstraintLayout clOrder;

    /**
     * The only image in this item.
     */
    @NonNull
    public final ImageView ivOrderMessage;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    /**
     * A fourth divider-type view, separate from line, line2 and line3.
     */
    @NonNull
    public final View lineHint;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvObtainOrder;

    @NonNull
    public final TextView tvOrderInfo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * line, line2, line3 and lineHint are all plain View, followed by six TextViews. Swapping
     * arguments of the same type compiles but binds the wrong view.
     */
    public ItemOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOrder, ImageView ivOrderMessage, View line, View line2, View line3,
            View lineHint, TextView tvChat, TextView tvGameName, TextView tvObtainOrder,
            TextView tvOrderInfo, TextView tvOrderStatus, TextView tvTime) {
        // The local field count is passed straight to ViewDataBinding, which uses it to track
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and is final afterwards, so the references last as long
        // as the binding.
        this.clOrder = clOrder;
        this.ivOrderMessage = ivOrderMessage;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.lineHint = lineHint;
        this.tvChat = tvChat;
        this.tvGameName = tvGameName;
        this.tvObtainOrder = tvObtainOrder;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Three-argument form that uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderMessageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Relies on the mapper creating the subclass registered for item_order_message.
        return (ItemOrderMessageBinding) bind(bindingComponent, view, R.layout.item_order_message);
    }

    public static ItemOrderMessageBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller is responsible for adding the view.
        return (ItemOrderMessageBinding) inflateInternal(inflater, R.layout.item_order_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view comes back detached, without layout params from any parent.
        return (ItemOrderMessageBinding) inflateInternal(inflater, R.layout.item_order_message, null, false, bindingComponent);
    }
}
