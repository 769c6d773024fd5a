/*
 * Gives typed access to the single FragmentContainerView of the activity_dispatch_order layout and
 * provides static factories that create the binding. The overloads without a component argument
 * look up DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads inflate or bind R.layout.activity_dispatch_order through ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class ActivityDispatchOrderBinding extends ViewDataBinding {
    /**
     * Host view for fragments and the only view reference this binding exposes. It is set once in
     * the constructor.
     */
    @NonNull
    public final FragmentContainerView container;

    /**
     * Only stores container. _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityDispatchOrderBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDispatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding registered for this layout id is of this type.
        return (ActivityDispatchOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_dispatch_order);
    }

    public static ActivityDispatchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads converge here, so this is where the layout id is fixed.
        return (ActivityDispatchOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dispatch_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDispatchOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dispatch_order, null, false, component);
    }
}
