/*
 * Abstract base for the activity_union_detail layout that exposes twenty-six views as final
 * fields. Among them are a BannerContainerView, a SmartRefreshLayout with a MaterialHeader, a
 * RecyclerView, eight AppCompatTextViews and five plain Views. The constructor takes every view in
 * field order and stores it unchanged, and it is the only place they are set. The static inflate
 * and bind overloads end in the deprecated forms with an explicit component, and the rest supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.notify.BannerContainerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class UnionDetailBinding extends ViewDataBinding {

    @NonNull
    public final BannerContainerView bannerView;
    /**
     * Groups change the visibility of all their referenced views at once; the ids they reference
     * are listed in the layout.
     */
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    /**
     * MaterialHeader is a refresh header view from the same library as SmartRefreshLayout.
     */
    @NonNull
    public final MaterialHeader headerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ShapeableImageView avatarTop;
    @NonNull
    public final ShapeableImageView avatarLeft;
    @NonNull
    public final ShapeableImageView avatarRight;
    @NonNull
    public final ShapeableImageView avatarBottom;
    @NonNull
    public final View separatorView;
    /**
     * Typed as SmartRefreshLayout, not the androidx SwipeRefreshLayout used in
     * FansListItemBinding, so refresh handling follows that library's API.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerExtra;

    /**
     * Twenty-six parameters in field order, many sharing a type: eight AppCompatTextViews, five
     * Views, four ShapeableImageViews and three ImageViews. Arguments passed out of order
     * therefore still compile and only show up as wrong views at runtime.
     */
    public UnionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 BannerContainerView bannerView, Group primaryGroup,
                                 Group secondaryGroup, ImageView backgroundImage,
                                 ImageView avatarImage, ImageView iconImage,
                                 MaterialHeader headerView, RecyclerView listView,
                                 ShapeableImageView avatarTop, ShapeableImageView avatarLeft,
                                 ShapeableImageView avatarRight, ShapeableImageView avatarBottom,
                                 View separatorView, SmartRefreshLayout swipeRefreshLayout,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 AppCompatTextView priceText, AppCompatTextView nameText,
                                 AppCompatTextView levelText, AppCompatTextView countText,
                                 AppCompatTextView timeText, AppCompatTextView statusText,
                                 View dividerTop, View dividerMiddle, View dividerBottom,
                                 View dividerExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.headerView = headerView;
        this.listView = listView;
        this.avatarTop = avatarTop;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.avatarBottom = avatarBottom;
        this.separatorView = separatorView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerExtra = dividerExtra;
    }

    /**
     * Default-component shortcut; attachToRoot decides whether the inflated root becomes a child
     * of root.
     */
    @NonNull
    public static UnionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view already inflated from activity_union_detail and casts the
     * library's result; a different binding type makes the cast throw ClassCastException.
     */
    @Deprecated
    public static UnionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (UnionDetailBinding)bind(component, view, R.layout.activity_union_detail);
    }

    public static UnionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_union_detail through ViewDataBinding.inflateInternal, which creates the
     * tree and its binding together.
     */
    @Deprecated
    @NonNull
    public static UnionDetailBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root,
                              boolean attachToRoot,
                              @Nullable Object component) {
        return (UnionDetailBinding)inflateInternal(inflater, R.layout.activity_union_detail,
                root, attachToRoot, component);
    }

    /**
     * Null parent and no attaching; the caller must add getRoot() to a container.
     */
    @Deprecated
    @NonNull
    public static UnionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UnionDetailBinding)inflateInternal(inflater, R.layout.activity_union_detail,
                null, false, component);
    }
}
