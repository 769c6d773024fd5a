/*
 * Holds final references to the views of the activity_user_detail layout and offers static helpers
 * that inflate or bind that layout with the default or a given binding component. Each helper goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_user_detail and casts the result back to this abstract type. A concrete
 * subclass supplies the views by calling the constructor, which stores each argument in the field
 * of the same name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.indicator.RectCircleIndicator;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so callers get instances from the static helpers below rather than by constructing
 * this type.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RectCircleIndicator indicator;
    /**
     * avatarImage and smallAvatarImage share the type ShapeableImageView. A subclass that swaps
     * their constructor positions still compiles but loads each image into the other view.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final SimpleDraweeView coverImage;
    /**
     * ivBack, ivShare and ivMore are all plain ImageView, so their positions in the constructor
     * are told apart only by order.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ShapeableImageView smallAvatarImage;
    @NonNull
    public final ImageView ivMore;
    /**
     * leftTagsContainer and rightTagsContainer are both LinearLayoutCompat and follow the same
     * order rule as the other same-typed pairs.
     */
    @NonNull
    public final LinearLayoutCompat leftTagsContainer;
    @NonNull
    public final LinearLayoutCompat rightTagsContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MagicIndicator tabLayout;
    /**
     * nameText through userNameText are thirteen TextView fields in a row. Any two of them can be
     * swapped in the constructor without a compile error.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView visitCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView userNameText;
    /**
     * topPager and bottomPager are both ViewPager2. Passing them in the wrong order would drive
     * each pager's content into the other.
     */
    @NonNull
    public final ViewPager2 topPager;
    @NonNull
    public final ViewPager2 bottomPager;

    /**
     * Only the first three arguments go to ViewDataBinding. The 29 view arguments after them are
     * stored exactly as given, with no null checks despite the NonNull field annotations.
     */
    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ConstraintLayout contentLayout
        , CollapsingToolbarLayout collapsingToolbarLayout, RectCircleIndicator indicator
        , ShapeableImageView avatarImage, SimpleDraweeView coverImage, ImageView ivBack
        , ImageView ivShare, ShapeableImageView smallAvatarImage, ImageView ivMore
        , LinearLayoutCompat leftTagsContainer, LinearLayoutCompat rightTagsContainer
        , View dividerView, MagicIndicator tabLayout, TextView nameText, TextView ageText
        , TextView heightText, TextView weightText, TextView incomeText, TextView followCountText
        , TextView fansCountText, TextView followText, TextView likeCountText
        , TextView visitCountText, TextView titleText, TextView tvTitle, TextView userNameText
        , ViewPager2 topPager, ViewPager2 bottomPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.indicator = indicator;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.smallAvatarImage = smallAvatarImage;
        this.ivMore = ivMore;
        this.leftTagsContainer = leftTagsContainer;
        this.rightTagsContainer = rightTagsContainer;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.incomeText = incomeText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.followText = followText;
        this.likeCountText = likeCountText;
        this.visitCountText = visitCountText;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.userNameText = userNameText;
        this.topPager = topPager;
        this.bottomPager = bottomPager;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether LayoutInflater adds
     * the tree to root.
     */
    @NonNull
    public static ActivityUserDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must attach the binding's root view itself.
     */
    @NonNull
    public static ActivityUserDetailBinding inflateDetached(@NonNull LayoutInflater inflater) {
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_user_detail, and bindingComponent may be null.
     * The cast throws ClassCastException if the library returns a binding of another type.
     */
    @Deprecated
    public static ActivityUserDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_detail);
    }

    /**
     * Fills in the default component and otherwise behaves like bindViewWithComponent.
     */
    public static ActivityUserDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate helpers end here or in inflateDetachedWithComponent, passing the fixed layout
     * id.
     */
    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflateViewWithComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, null, false, bindingComponent);
    }
}
