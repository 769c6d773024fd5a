/*
 * Gives final handles to the fragment_union_senior layout's views: a senior count text, a
 * pull-to-refresh container with its header, and a list. It also provides static factories for
 * obtaining a binding of that layout. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads lead to ViewDataBinding.bind, always with
 * R.layout.fragment_union_senior. DataBindingUtil.getDefaultComponent() fills in a missing
 * component. FragmentUnionSeniorBindingImpl locates the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class FragmentUnionSeniorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSeniorCount;

    /**
     * Stores the located views once. localFieldCount goes to ViewDataBinding, and
     * FragmentUnionSeniorBindingImpl passes 0.
     */
    public FragmentUnionSeniorBinding(Object bindingComponent, View view, int localFieldCount, MaterialHeader refreshHeader, RecyclerView rvList, SmartRefreshLayout swipeRefreshLayout, AppCompatTextView tvSeniorCount) {
        super(bindingComponent, view, localFieldCount);
        this.refreshHeader = refreshHeader;
        this.rvList = rvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSeniorCount = tvSeniorCount;
    }

    @NonNull
    public static FragmentUnionSeniorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup. With false, viewGroup is only
        // used for layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnionSeniorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root has no container layout params until it is attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnionSeniorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, which holds only for a view tree inflated
        // from fragment_union_senior.
        return (FragmentUnionSeniorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_union_senior);
    }

    public static FragmentUnionSeniorBinding bind(@NonNull View view) {
        // Shortcut for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnionSeniorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The inflate overloads all reach this call, which forwards the parent and attach flag as
        // given.
        return (FragmentUnionSeniorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_union_senior, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentUnionSeniorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and attachToParent false.
        return (FragmentUnionSeniorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_union_senior, null, false, bindingComponent);
    }
}
