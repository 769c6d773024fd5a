/*
 * Declares the three view fields of the fragment_union_audit layout and the static factories that
 * inflate or bind that layout. The fields are a refresh header, a list and the refresh container.
 * The inflate overloads go through ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind, both with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class UnionAuditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * swipeRefreshLayout is the last parameter, and UnionAuditFragmentBindingImpl passes the
     * layout root there, so this field also serves as the root view.
     */
    public UnionAuditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialHeader refreshHeader, RecyclerView recyclerView,
            SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses the default component; when root is null, nothing is attached whatever attachToRoot
     * says.
     */
    @NonNull
    public static UnionAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static UnionAuditFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view as fragment_union_audit and casts the mapper's result to this type.
     */
    @Deprecated
    public static UnionAuditFragmentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (UnionAuditFragmentBinding)bind(component, view, R.layout.fragment_union_audit);
    }

    /**
     * Both inflate paths that take a component end in inflateInternal with fragment_union_audit.
     */
    @NonNull
    @Deprecated
    public static UnionAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UnionAuditFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_union_audit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UnionAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (UnionAuditFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_union_audit, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static UnionAuditFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
