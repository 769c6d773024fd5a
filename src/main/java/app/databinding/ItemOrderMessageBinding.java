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

/**
 * Abstract holder for the item_order_message views. Each field is final and set once, so all
 * twelve views must be resolved before the constructor runs.
 */
public abstract class ItemOrderMessageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView ivGameLogo;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View viewUserInfo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvGameCount;

    @NonNull
    public final TextView tvOrderHint;

    /**
     * line, line2, line3 and viewUserInfo are all plain View, followed by six TextViews. Swapping
     * arguments of the same type compiles but binds the wrong view.
     */
    public ItemOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, ImageView ivGameLogo, View line, View line2, View line3,
            View viewUserInfo, TextView tvOrderTime, TextView tvOrderStatus, TextView tvOrderPrice,
            TextView tvUserName, TextView tvGameCount, TextView tvOrderHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivGameLogo = ivGameLogo;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.viewUserInfo = viewUserInfo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderPrice = tvOrderPrice;
        this.tvUserName = tvUserName;
        this.tvGameCount = tvGameCount;
        this.tvOrderHint = tvOrderHint;
    }

    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overloads taking one explicitly are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderMessageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_order_message.
        return (ItemOrderMessageBinding) bind(bindingComponent, view, R.layout.item_order_message);
    }

    public static ItemOrderMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemOrderMessageBinding) inflateInternal(inflater, R.layout.item_order_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the root's XML layout params are not
        // applied.
        return (ItemOrderMessageBinding) inflateInternal(inflater, R.layout.item_order_message, null, false, bindingComponent);
    }
}
