/*
 * Holds typed references to the views of the activity_dev layout, which are a server environment
 * row and a build time row, each a ConstraintLayout with two TextViews, plus a toolbar and a
 * divider view. It also offers static factories that create or find this binding. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_dev and casts the result. The constructor only
 * stores the views a subclass hands it, and the final fields never change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

/**
 * 调试模式页面
 *
 */
public abstract class ActivityDevBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buildTimeLayout;

    @NonNull
    public final ConstraintLayout serverEnvLayout;

    @NonNull
    public final View line;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView buildTimeText;

    @NonNull
    public final TextView buildTimeHintText;

    @NonNull
    public final TextView serverCurrentText;

    @NonNull
    public final TextView serverEnvText;

    /**
     * Receives views that a subclass has already located in the inflated tree. _localFieldCount
     * goes straight to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    public ActivityDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout buildTimeLayout,
                                 ConstraintLayout serverEnvLayout,
                                 View line, View toolbar,
                                 TextView buildTimeText,
                                 TextView buildTimeHintText,
                                 TextView serverCurrentText,
                                 TextView serverEnvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildTimeLayout = buildTimeLayout;
        this.serverEnvLayout = serverEnvLayout;
        this.line = line;
        this.toolbar = toolbar;
        this.buildTimeText = buildTimeText;
        this.buildTimeHintText = buildTimeHintText;
        this.serverCurrentText = serverCurrentText;
        this.serverEnvText = serverEnvText;
    }

    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new view. With true,
        // the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding registered for R.layout.activity_dev is of this
        // type.
        return (ActivityDevBinding) ViewDataBinding.bind(component, view, R.layout.activity_dev);
    }

    public static ActivityDevBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so this is the one place the layout id is tied to this
        // class.
        return (ActivityDevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dev, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dev, null, false, component);
    }
}
