/*
 * Abstract binding for the layout activity_accompany_order_coupon_list. It holds nine non-null
 * references to that layout's views, among them a SmartRefreshLayout, a MaterialHeader, a
 * RecyclerView and two text views. Its static factories inflate or bind the layout, and every one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id; the
 * shorter forms only supply DataBindingUtil's default component. CouponListBindingImpl resolves
 * the views and hands them to the constructor, which stores them once.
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

public abstract class AccompanyOrderCouponListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final RecyclerView recyclerView;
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
     * Each view is stored as given in a final field. A subclass must pass them in this parameter
     * order, because the three View parameters and the two AppCompatTextView parameters match each
     * other by type, so a swapped pair would still compile.
     */
    public AccompanyOrderCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , MaterialHeader refreshHeader
        , RecyclerView recyclerView
        , View splitTitlebarBottom
        , SmartRefreshLayout swipeRefreshLayout
        , AppCompatTextView tvEmptyTip
        , AppCompatTextView tvTitle
        , View viewBackClick
        , View viewBgTitleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.splitTitlebarBottom = splitTitlebarBottom;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
        this.viewBackClick = viewBackClick;
        this.viewBgTitleBar = viewBgTitleBar;
    }
    /**
     * Passes the default component to the four-argument form. When root is null the inflater has
     * no parent to attach to, so attachToRoot then has no effect.
     */
    @NonNull
    public static AccompanyOrderCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccompanyOrderCouponListBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the binding runtime which binding to build around root, and the result
     * is cast to this type.
     */
    @Deprecated
    public static AccompanyOrderCouponListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (AccompanyOrderCouponListBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_accompany_order_coupon_list);
    }
    public static AccompanyOrderCouponListBinding bindDefault(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AccompanyOrderCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AccompanyOrderCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_accompany_order_coupon_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root view is
     * detached.
     */
    @Deprecated
    @NonNull
    public static AccompanyOrderCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccompanyOrderCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_accompany_order_coupon_list, null, false, bindingComponent);
    }
}
