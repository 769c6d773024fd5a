/*
 * Abstract base for the activity_system_message layout that exposes a single FrameLayout, set once
 * by its constructor. The static inflate and bind overloads funnel into deprecated forms that take
 * an explicit component, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class SystemMessageBinding extends ViewDataBinding {

    /**
     * In FragmentContainerBindingImpl this receives the view with id fragment_container.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Passes the observed-field count to ViewDataBinding unchanged; FragmentContainerBindingImpl
     * passes 0.
     */
    public SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's bind result; if the view's binding is not a SystemMessageBinding, the
     * cast throws ClassCastException.
     */
    @Deprecated
    public static SystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (SystemMessageBinding)bind(component, view, R.layout.activity_system_message);
    }

    public static SystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_system_message through inflateInternal, honouring root and attachToRoot.
     */
    @Deprecated
    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root,
                              boolean attachToRoot,
                              @Nullable Object component) {
        return (SystemMessageBinding)inflateInternal(inflater, R.layout.activity_system_message,
                root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SystemMessageBinding)inflateInternal(inflater, R.layout.activity_system_message,
                null, false, component);
    }
}
