/*
 * Declares the typed view fields for the activity_accompany_place_on_order layout and the static
 * entry points that produce a binding for it. The constructor passes the component, root and local
 * field count up to ViewDataBinding, then stores the views it is handed in parameter order; a
 * concrete subclass supplies those views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind call ends in ViewDataBinding.bind, both with the
 * same layout id. The variants without a component fill in DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

/**
 * Callers reach the screen's views through these public final fields, which stay fixed for the
 * life of the binding.
 */
public abstract class    ActivityAccompanyPlaceOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText orderLeaveWordsEdit;

    /**
     * Declared as a plain ImageView while the other image fields are AppCompatImageView; the
     * subclass cast must match whatever class the layout uses at this id.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivOrderCountMinus;

    @NonNull
    public final AppCompatImageView ivOrderCountPlus;

    @NonNull
    public final AppCompatImageView ivUserGender;

    /**
     * Declared as the Material ShapeableImageView, so shape and stroke settings on this view can
     * be changed through the field without a cast.
     */
    @NonNull
    public final ShapeableImageView userIcon;

    @NonNull
    public final View splitBottomNav;

    @NonNull
    public final View splitTitlebarBottom;

    /**
     * The scrolling container of the screen; the views that sit inside it are still exposed as
     * separate fields here.
     */
    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final AppCompatTextView tvObbeniaOnline;

    @NonNull
    public final AppCompatTextView tvBuyDiamond;

    @NonNull
    public final AppCompatTextView tvOrderCount;

    @NonNull
    public final AppCompatTextView tvOrderCountTitle;

    @NonNull
    public final AppCompatTextView tvOrderCouponName;

    @NonNull
    public final AppCompatTextView tvOrderCouponTitle;

    @NonNull
    public final AppCompatTextView tvOrderLeaveWordsLeft;

    @NonNull
    public final AppCompatTextView tvOrderLeaveWordsTitle;

    @NonNull
    public final AppCompatTextView tvOrderSkillName;

    @NonNull
    public final AppCompatTextView tvOrderSkillTitle;

    @NonNull
    public final AppCompatTextView tvOrderTotalCost;

    @NonNull
    public final AppCompatTextView tvOrderTotalCostBottom;

    @NonNull
    public final AppCompatTextView tvReceivedOrderCount;

    @NonNull
    public final AppCompatTextView tvSkillPrize;

    @NonNull
    public final AppCompatTextView tvSkillPrizeUnits;

    @NonNull
    public final AppCompatTextView tvSubmitOrder;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUserDiamondLeft;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final View viewBackClick;

    @NonNull
    public final View viewBgTitleBar;

    @NonNull
    public final View viewBottomNav;

    @NonNull
    public final View viewSplitOrderBottom;

    @NonNull
    public final View viewSplitOrderTop;

    /**
     * Parameters are assigned one to one in declared order. Most of them share the types
     * AppCompatTextView or View, so a subclass that swaps two of them still compiles but wires the
     * wrong views. _localFieldCount goes to ViewDataBinding and sets how many observable local
     * fields it tracks.
     */
    public ActivityAccompanyPlaceOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText orderLeaveWordsEdit, ImageView ivBack,
            AppCompatImageView ivOrderCountMinus, AppCompatImageView ivOrderCountPlus,
            AppCompatImageView ivUserGender, ShapeableImageView userIcon, View splitBottomNav,
            View splitTitlebarBottom, ScrollView contentScroll,
            AppCompatTextView tvObbeniaOnline, AppCompatTextView tvBuyDiamond,
            AppCompatTextView tvOrderCount, AppCompatTextView tvOrderCountTitle,
            AppCompatTextView tvOrderCouponName, AppCompatTextView tvOrderCouponTitle,
            AppCompatTextView tvOrderLeaveWordsLeft, AppCompatTextView tvOrderLeaveWordsTitle,
            AppCompatTextView tvOrderSkillName, AppCompatTextView tvOrderSkillTitle,
            AppCompatTextView tvOrderTotalCost, AppCompatTextView tvOrderTotalCostBottom,
            AppCompatTextView tvReceivedOrderCount, AppCompatTextView tvSkillPrize,
            AppCompatTextView tvSkillPrizeUnits, AppCompatTextView tvSubmitOrder,
            AppCompatTextView tvTitle, AppCompatTextView tvUserDiamondLeft,
            AppCompatTextView tvUserName, View viewBackClick, View viewBgTitleBar,
            View viewBottomNav, View viewSplitOrderBottom, View viewSplitOrderTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLeaveWordsEdit = orderLeaveWordsEdit;
        this.ivBack = ivBack;
        this.ivOrderCountMinus = ivOrderCountMinus;
        this.ivOrderCountPlus = ivOrderCountPlus;
        this.ivUserGender = ivUserGender;
        this.userIcon = userIcon;
        this.splitBottomNav = splitBottomNav;
        this.splitTitlebarBottom = splitTitlebarBottom;
        this.contentScroll = contentScroll;
        this.tvObbeniaOnline = tvObbeniaOnline;
        this.tvBuyDiamond = tvBuyDiamond;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderCountTitle = tvOrderCountTitle;
        this.tvOrderCouponName = tvOrderCouponName;
        this.tvOrderCouponTitle = tvOrderCouponTitle;
        this.tvOrderLeaveWordsLeft = tvOrderLeaveWordsLeft;
        this.tvOrderLeaveWordsTitle = tvOrderLeaveWordsTitle;
        this.tvOrderSkillName = tvOrderSkillName;
        this.tvOrderSkillTitle = tvOrderSkillTitle;
        this.tvOrderTotalCost = tvOrderTotalCost;
        this.tvOrderTotalCostBottom = tvOrderTotalCostBottom;
        this.tvReceivedOrderCount = tvReceivedOrderCount;
        this.tvSkillPrize = tvSkillPrize;
        this.tvSkillPrizeUnits = tvSkillPrizeUnits;
        this.tvSubmitOrder = tvSubmitOrder;
        this.tvTitle = tvTitle;
        this.tvUserDiamondLeft = tvUserDiamondLeft;
        this.tvUserName = tvUserName;
        this.viewBackClick = viewBackClick;
        this.viewBgTitleBar = viewBgTitleBar;
        this.viewBottomNav = viewBottomNav;
        this.viewSplitOrderBottom = viewSplitOrderBottom;
        this.viewSplitOrderTop = viewSplitOrderTop;
    }

    /**
     * Uses the default DataBindingComponent. When root is null, nothing is attached whatever
     * attachToRoot says; a non-null root still supplies layout params to the inflated view.
     */
    @NonNull
    public static ActivityAccompanyPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, going through the component overload further
     * down.
     */
    @NonNull
    public static ActivityAccompanyPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks the binding mapper to bind the given view as this layout id and casts the result. This
     * assumes the view came from activity_accompany_place_on_order.
     */
    @Deprecated
    public static ActivityAccompanyPlaceOrderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAccompanyPlaceOrderBinding)bind(component, view, R.layout.activity_accompany_place_on_order);
    }

    /**
     * Each inflate path with a parent ends here: inflateInternal inflates the layout id and
     * returns the binding the mapper creates for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityAccompanyPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccompanyPlaceOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_accompany_place_on_order, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so no parent
     * layout params are generated for the inflated root.
     */
    @NonNull
    @Deprecated
    public static ActivityAccompanyPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAccompanyPlaceOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_accompany_place_on_order, null, false, component);
    }

    /**
     * Binds a view that was already inflated elsewhere, using the default component.
     */
    public static ActivityAccompanyPlaceOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
