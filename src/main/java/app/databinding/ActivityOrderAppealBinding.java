/*
 * Declares typed view references for the order-appeal layout and the static entry points that
 * build them. Every inflate overload ends at inflateInternal and every bind overload at
 * ViewDataBinding.bind, all with the activity_order_appeal layout id and, unless one is passed in,
 * the default component from DataBindingUtil. The result is a concrete subclass cast to this type.
 * The constructor only stores the views, registering the two nested bindings with
 * setContainedBinding so they are tied to this parent binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class ActivityOrderAppealBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout, not a plain view; its views are reached through its
     * own fields.
     */
    @NonNull
    public final OrderCardBinding toolbarBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final OrderToolbarBinding contentBinding;

    @NonNull
    public final EditText etAppealReason;

    @NonNull
    public final RecyclerView rvPicList;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tvTitleHint;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTipOne;

    @NonNull
    public final TextView tvTipTwo;

    public ActivityOrderAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OrderCardBinding toolbarBinding, ConstraintLayout rootLayout,
        OrderToolbarBinding contentBinding, EditText etAppealReason, RecyclerView rvPicList,
        ScrollView sv, TextView tvTitleHint, TextView tvSubmit, TextView tvCount,
        TextView tvTipOne, TextView tvTipTwo) {
        // _localFieldCount sizes the base class's table of observed fields; it must match what the
        // concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Marks this binding as the child's container so pending bindings and the lifecycle owner
        // set on this binding also reach the included layout.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.etAppealReason = etAppealReason;
        this.rvPicList = rvPicList;
        this.sv = sv;
        this.tvTitleHint = tvTitleHint;
        this.tvSubmit = tvSubmit;
        this.tvCount = tvCount;
        this.tvTipOne = tvTipOne;
        this.tvTipTwo = tvTipTwo;
    }

    @NonNull
    public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which is null when none was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderAppealBinding bind(@NonNull View view,
      @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id and view; the cast holds
        // only if that binding extends this type.
        return (ActivityOrderAppealBinding)bind(component, view, R.layout.activity_order_appeal);
    }

    public static ActivityOrderAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and builds its registered binding;
        // attachToRoot is passed straight to the inflater.
        return (ActivityOrderAppealBinding)inflateInternal(inflater, R.layout.activity_order_appeal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached.
        return (ActivityOrderAppealBinding)inflateInternal(inflater, R.layout.activity_order_appeal, null, false, component);
    }
}
