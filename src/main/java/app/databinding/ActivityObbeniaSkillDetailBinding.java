/*
 * Declares the typed view fields for the activity_obbenia_skill_detail layout, along with the
 * static helpers that inflate or bind that layout. Every helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_obbenia_skill_detail and casts the result to this abstract type.
 * ActivityObbeniaSkillDetailBindingImpl builds the concrete object: it maps the inflated tree into
 * an array and passes each view, in order, to the constructor here. The fields are final and set
 * once in the constructor, so they keep pointing at the views of one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_obbenia_skill_detail. Field names do not always follow the view ids. For
 * example, titleBarBgView is view_bg_title_bar, splitTitleBottom is split_titlebar_bottom,
 * skillPager is vp_skill_display and userIcon is siv_user_icon.
 */
public abstract class ActivityObbeniaSkillDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 19 (ctl_bottom_tab) in the Impl's id table. The other ConstraintLayout,
     * tabContainer, comes from slot 16 (ctl_tab_container), so type alone does not tell the two
     * apart.
     */
    @NonNull
    public final ConstraintLayout bottomTabContainer;
    @NonNull
    public final ConstraintLayout tabContainer;
    /**
     * Declared as a plain ImageView, unlike the three AppCompatImageView fields below. Its id,
     * iv_back, is resolved from the com.welvavan.potato R class.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivPlaceOnOrder;
    @NonNull
    public final AppCompatImageView ivPrivateChat;
    @NonNull
    public final AppCompatImageView ivUserGender;
    @NonNull
    public final MagicIndicator tabsIndicator;
    /**
     * refreshHeader and swipeRefreshLayout also take their ids from the com.welvavan.potato R
     * class rather than the app's R class.
     */
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final ShapeableImageView userIcon;
    @NonNull
    public final View splitTitleBottom;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView obbeniaOnlineText;
    @NonNull
    public final AppCompatTextView followUserText;
    @NonNull
    public final AppCompatTextView receivedOrderCountText;
    @NonNull
    public final AppCompatTextView skillIntroduceText;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView userNameText;
    /**
     * A separate view from ivBack: viewBackClick is slot 4 (view_back_click) and ivBack is slot 3
     * (iv_back).
     */
    @NonNull
    public final View viewBackClick;
    @NonNull
    public final View titleBarBgView;
    @NonNull
    public final View splitBottomTabView;
    @NonNull
    public final SafeTouchViewPager skillPager;

    /**
     * Order matters beyond type checking. Six parameters are AppCompatTextView, four are plain
     * View, three are AppCompatImageView and two are ConstraintLayout. Swapping two of the same
     * type still compiles but binds the wrong view to the field. The order must match the
     * positional casts in ActivityObbeniaSkillDetailBindingImpl.
     */
    public ActivityObbeniaSkillDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomTabContainer,
            ConstraintLayout tabContainer, ImageView ivBack, AppCompatImageView ivPlaceOnOrder,
            AppCompatImageView ivPrivateChat, AppCompatImageView ivUserGender,
            MagicIndicator tabsIndicator, MaterialHeader refreshHeader,
            ShapeableImageView userIcon, View splitTitleBottom,
            SmartRefreshLayout swipeRefreshLayout, AppCompatTextView obbeniaOnlineText,
            AppCompatTextView followUserText, AppCompatTextView receivedOrderCountText,
            AppCompatTextView skillIntroduceText, AppCompatTextView tvTitle,
            AppCompatTextView userNameText, View viewBackClick, View titleBarBgView,
            View splitBottomTabView, SafeTouchViewPager skillPager) {
        // ViewDataBinding records the component, root and local field count before any view field
        // is assigned. The Impl passes 0 as the count because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabContainer = bottomTabContainer;
        this.tabContainer = tabContainer;
        this.ivBack = ivBack;
        this.ivPlaceOnOrder = ivPlaceOnOrder;
        this.ivPrivateChat = ivPrivateChat;
        this.ivUserGender = ivUserGender;
        this.tabsIndicator = tabsIndicator;
        this.refreshHeader = refreshHeader;
        this.userIcon = userIcon;
        this.splitTitleBottom = splitTitleBottom;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.obbeniaOnlineText = obbeniaOnlineText;
        this.followUserText = followUserText;
        this.receivedOrderCountText = receivedOrderCountText;
        this.skillIntroduceText = skillIntroduceText;
        this.tvTitle = tvTitle;
        this.userNameText = userNameText;
        this.viewBackClick = viewBackClick;
        this.titleBarBgView = titleBarBgView;
        this.splitBottomTabView = splitBottomTabView;
        this.skillPager = skillPager;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, LayoutInflater
     * adds the inflated tree to root; otherwise root only supplies layout params.
     */
    @NonNull
    public static ActivityObbeniaSkillDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the binding's root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityObbeniaSkillDetailBinding inflateDetached(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_obbenia_skill_detail. The result is cast
     * to this type, and bindingComponent may be null.
     */
    @Deprecated
    public static ActivityObbeniaSkillDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityObbeniaSkillDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_obbenia_skill_detail);
    }

    /**
     * Same precondition as bindViewWithComponent, with DataBindingUtil's default component filled
     * in.
     */
    public static ActivityObbeniaSkillDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build. The cast throws ClassCastException
     * if the binding that comes back is not this type.
     */
    @Deprecated
    @NonNull
    public static ActivityObbeniaSkillDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityObbeniaSkillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_obbenia_skill_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Equivalent to inflateViewWithComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityObbeniaSkillDetailBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityObbeniaSkillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_obbenia_skill_detail, null, false, bindingComponent);
    }
}
