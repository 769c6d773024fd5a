/*
 * Declares a refresh header, a RecyclerView and a SmartRefreshLayout for the
 * fragment_home_play_with_tab layout, plus inflate and bind methods for it. The plain overloads
 * supply DataBindingUtil's default component and route to the deprecated overloads, which pass
 * R.layout.fragment_home_play_with_tab to ViewDataBinding. AccompanyListBinding is a subclass that
 * supplies the three views.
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

public abstract class FragmentHomePlayWithTabBinding extends ViewDataBinding {

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rvAccompanyList;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Subclasses must pass the views in this order; AccompanyListBinding sends slots 1, 2 and 0.
     */
    public FragmentHomePlayWithTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialHeader refreshHeader
            , RecyclerView rvAccompanyList
            , SmartRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHeader = refreshHeader;
        this.rvAccompanyList = rvAccompanyList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentHomePlayWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePlayWithTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters are applied to the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePlayWithTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view. The cast fails if the view came from
        // another layout.
        return (FragmentHomePlayWithTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_play_with_tab);
    }

    public static FragmentHomePlayWithTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomePlayWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_play_with_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomePlayWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false, so the result is
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_play_with_tab, null, false, component);
    }
}
