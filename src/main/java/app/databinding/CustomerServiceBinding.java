/*
 * Gives typed access to three views of the activity_customer_service layout: a frame container, a
 * back image and a title text. It also offers static methods that inflate or bind that layout.
 * Each overload without a component argument forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. A subclass such as
 * CustomerServiceBindingImpl fills the fields by calling the constructor with views found in the
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class CustomerServiceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; CustomerServiceBindingImpl passes 0
     * because it observes no fields.
     */
    public CustomerServiceBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, ImageView ivBack, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_customer_service; nothing new is inflated.
        return (CustomerServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_customer_service);
    }

    public static CustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached view without parent layout
        // params.
        return (CustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
    }
}
