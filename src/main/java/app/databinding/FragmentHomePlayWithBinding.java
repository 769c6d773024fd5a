/*
 * Declares final fields for ten views of the fragment_home_play_with layout, including a Banner, a
 * tab indicator, a pager, a refresh layout with its header and a RecyclerView. It also provides
 * static helpers that inflate or bind that layout. Every helper passes
 * R.layout.fragment_home_play_with to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * casts the result to this abstract type. A subclass supplies the views through the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomePlayWithBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout rootContainer;
    /**
     * frameContainer is the only FrameLayout here, so it cannot be mixed up with rootContainer,
     * which is a ConstraintLayout.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * ivFilter and ivSort are both AppCompatImageView. Their constructor order is the only thing
     * that keeps the filter and sort icons from trading places.
     */
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final AppCompatImageView ivSort;
    @NonNull
    public final MagicIndicator tabsIndicator;
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final SafeTouchViewPager viewPager;

    /**
     * The ten view parameters follow the field order. The superclass receives only the component,
     * root and local field count.
     */
    public FragmentHomePlayWithBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner banner, ConstraintLayout rootContainer,
            FrameLayout frameContainer, AppCompatImageView ivFilter, AppCompatImageView ivSort,
            MagicIndicator tabsIndicator, MaterialHeader refreshHeader, RecyclerView recyclerView,
            SmartRefreshLayout swipeRefreshLayout, SafeTouchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rootContainer = rootContainer;
        this.frameContainer = frameContainer;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.tabsIndicator = tabsIndicator;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentHomePlayWithBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the root view to a hierarchy.
     */
    @NonNull
    public static FragmentHomePlayWithBinding inflateDetached(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_home_play_with. The cast throws
     * ClassCastException if another binding type comes back.
     */
    @Deprecated
    public static FragmentHomePlayWithBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomePlayWithBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_play_with);
    }

    /**
     * Delegates with the default component.
     */
    public static FragmentHomePlayWithBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated component variants are the single place where the layout id is passed.
     */
    @Deprecated
    @NonNull
    public static FragmentHomePlayWithBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomePlayWithBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_play_with, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflateViewWithComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentHomePlayWithBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomePlayWithBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_play_with, null, false, bindingComponent);
    }
}
