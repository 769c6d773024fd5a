/*
 * Declares the three views of the fragment_union_square layout — a refresh header, a RecyclerView
 * and the SmartRefreshLayout holding them — plus static helpers to inflate or bind that layout.
 * The helpers pass R.layout.fragment_union_square to ViewDataBinding and cast the result to this
 * abstract type. UnionSquareRefreshBindingImpl extends this class and passes the root view itself
 * as swipeRefreshLayout.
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

public abstract class FragmentUnionSquareBinding extends ViewDataBinding {

    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * In UnionSquareRefreshBindingImpl this is bindings[0], the root of the inflated tree.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are stored in the order header, list, layout, and each type differs, so a wrong
     * order fails to compile.
     */
    public FragmentUnionSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialHeader refreshHeader, RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the tree is added to
     * root.
     */
    @NonNull
    public static FragmentUnionSquareBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the caller must attach the root view.
     */
    @NonNull
    public static FragmentUnionSquareBinding inflateDetached(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_union_square. The cast throws
     * ClassCastException if another binding type is returned.
     */
    @Deprecated
    public static FragmentUnionSquareBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentUnionSquareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_union_square);
    }

    public static FragmentUnionSquareBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate paths end here or in inflateDetachedWithComponent with the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentUnionSquareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUnionSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_union_square, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to inflateViewWithComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentUnionSquareBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentUnionSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_union_square, null, false, bindingComponent);
    }
}
