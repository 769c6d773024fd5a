/*
 * Data-binding base class for the activity_order_appeal_progress layout, holding final references
 * to two included layout bindings, a RecyclerView and a TextView. The public constructor receives
 * the views already resolved by a concrete subclass and stores them. All static inflate and bind
 * overloads end in ViewDataBinding's inflateInternal or bind with this layout's id. The overloads
 * without a component first substitute DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class ActivityOrderAppealProgressBinding extends ViewDataBinding {

    @NonNull
    public final OrderCardBinding toolbarInclude;

    @NonNull
    public final OrderToolbarBinding cardInclude;

    @NonNull
    public final RecyclerView rvProgress;

    @NonNull
    public final TextView tvProgressHint;

    /**
     * The subclass passes views in this parameter order. toolbarInclude takes an OrderCardBinding
     * and cardInclude takes an OrderToolbarBinding, so the types, not the names, decide which
     * include goes where.
     */
    public ActivityOrderAppealProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OrderCardBinding toolbarInclude, OrderToolbarBinding cardInclude,
            RecyclerView rvProgress, TextView tvProgressHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Registers each included binding as contained in this one, so the library treats it as a
        // child of this binding rather than a standalone root. The RecyclerView and TextView are
        // plain views and need no such call.
        setContainedBinding(this.toolbarInclude);
        this.cardInclude = cardInclude;
        setContainedBinding(this.cardInclude);
        this.rvProgress = rvProgress;
        this.tvProgressHint = tvProgressHint;
    }

    @NonNull
    public static ActivityOrderAppealProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component in place of an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderAppealProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above for the root-less form. The view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderAppealProgressBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which concrete class to create for the view. The
        // cast relies on that class extending this one.
        return (ActivityOrderAppealProgressBinding) bind(bindingComponent, view, R.layout.activity_order_appeal_progress);
    }

    public static ActivityOrderAppealProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderAppealProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding for it in one step.
        // attachToRoot decides whether the new view is added to root.
        return (ActivityOrderAppealProgressBinding) inflateInternal(inflater, R.layout.activity_order_appeal_progress, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderAppealProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated view gets no parent and no
        // parent-derived layout params.
        return (ActivityOrderAppealProgressBinding) inflateInternal(inflater, R.layout.activity_order_appeal_progress, null, false, bindingComponent);
    }
}
