/*
 * Declares typed, final handles to the views of the activity_accompany_skill_order_list layout,
 * together with static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id. When no
 * component is given, DataBindingUtil.getDefaultComponent() is filled in.
 * AccompanySkillOrderListBindingImpl finds the views and passes them to the constructor, so each
 * field is set once and points into the same inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class AccompanySkillOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rvAccompanyList;

    @NonNull
    public final View splitTitlebarBottom;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvEmptyTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewBackClick;

    @NonNull
    public final View viewBgTitleBar;

    /**
     * Only stores views that were already found. localFieldCount goes to ViewDataBinding as the
     * number of observed fields, and AccompanySkillOrderListBindingImpl passes 0 here.
     */
    public AccompanySkillOrderListBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, MaterialHeader refreshHeader, RecyclerView rvAccompanyList, View splitTitlebarBottom, SmartRefreshLayout swipeRefreshLayout, AppCompatTextView tvEmptyTip, AppCompatTextView tvTitle, View viewBackClick, View viewBgTitleBar) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.refreshHeader = refreshHeader;
        this.rvAccompanyList = rvAccompanyList;
        this.splitTitlebarBottom = splitTitlebarBottom;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
        this.viewBackClick = viewBackClick;
        this.viewBgTitleBar = viewBgTitleBar;
    }

    @NonNull
    public static AccompanySkillOrderListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies the layout params the root is measured with.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccompanySkillOrderListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no container layout params until it is added to one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccompanySkillOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned object is cast to this type, which only fits a view whose tree came from
        // activity_accompany_skill_order_list, because bind selects the binding class by the
        // layout id passed here.
        return (AccompanySkillOrderListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_accompany_skill_order_list);
    }

    public static AccompanySkillOrderListBinding bind(@NonNull View view) {
        // Shortcut for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccompanySkillOrderListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the same layout id. The parent and attach flag are
        // passed straight through.
        return (AccompanySkillOrderListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accompany_skill_order_list, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AccompanySkillOrderListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload called with a null parent and attachToParent
        // false.
        return (AccompanySkillOrderListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accompany_skill_order_list, null, false, bindingComponent);
    }
}
