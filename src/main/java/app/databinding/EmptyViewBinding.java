/*
 * Wraps the item_empty_view layout, which exposes no views as fields. The binding only inflates or
 * binds the layout, and callers reach its views through the root held by ViewDataBinding.
 * Overloads without a component argument forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class EmptyViewBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout marks no child views for binding.
     */
    public EmptyViewBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from item_empty_view.
        return (EmptyViewBinding)ViewDataBinding.bind(component, view, R.layout.item_empty_view);
    }

    public static EmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached.
        return (EmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_view, null, false, component);
    }
}
