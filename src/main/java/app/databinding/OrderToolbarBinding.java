/*
 * Declares the four view fields of the layout_order_toolbar layout and static helpers that inflate
 * or bind it. Each helper without a component delegates with DataBindingUtil.getDefaultComponent()
 * to an Object-component overload. That overload calls ViewDataBinding.inflateInternal or bind
 * with the layout id and casts the result to this type, so the returned instance must be a
 * subclass such as OrderHeaderBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class OrderToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View line;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views positionally in this order; OrderHeaderBinding passes 0 local fields.
     */
    public OrderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, View line, TextView orderIdText, TextView tvTitle) {
        // Must run before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.line = line;
        this.orderIdText = orderIdText;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static OrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static OrderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_order_toolbar instance for the cast to succeed.
        return (OrderToolbarBinding)ViewDataBinding.bind(component, view, R.layout.layout_order_toolbar);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static OrderToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three-argument inflate calls end here, with the layout fixed to
        // layout_order_toolbar.
        return (OrderToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_toolbar, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return (OrderToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_toolbar, null, false, component);
    }
}
