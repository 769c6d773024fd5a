/*
 * Typed view holder for the item_user_detail_information_guild layout, exposing fourteen views:
 * two plain Views, a ConstraintLayout container, two Groups, two ShapeableImageViews, two
 * ImageViews and five TextViews. The constructor stores each view once in a final field. The
 * static factories inflate or bind the layout by its id, defaulting the component to
 * DataBindingUtil's when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public abstract class ItemUserDetailInformationGuildBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * A Group changes the visibility of all its referenced views together, so showing or hiding
   * groupFirst or groupSecond toggles a set of views in one call.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  /**
   * A ShapeableImageView can clip its image to a shape appearance, unlike the plain ImageViews
   * ivBadge and ivIcon.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDesc;

  /**
   * Fields and parameters line up one to one, and several share a type (two Views, two
   * ShapeableImageViews, two ImageViews, five TextViews). A caller that swaps two of the same type
   * compiles but fills the wrong field.
   */
  public ItemUserDetailInformationGuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewTop, View viewBottom, ConstraintLayout layoutContainer,
      Group groupFirst, Group groupSecond, ShapeableImageView ivAvatar, ImageView ivBadge,
      ImageView ivIcon, ShapeableImageView ivPhoto, TextView tvName, TextView tvSubtitle,
      TextView tvLevel, TextView tvStatus, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.layoutContainer = layoutContainer;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvLevel = tvLevel;
    this.tvStatus = tvStatus;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemUserDetailInformationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserDetailInformationGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailInformationGuildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must have been inflated from.
    return (ItemUserDetailInformationGuildBinding)bind(component, view, R.layout.item_user_detail_information_guild);
  }

  public static ItemUserDetailInformationGuildBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailInformationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemUserDetailInformationGuildBinding)inflateInternal(inflater, R.layout.item_user_detail_information_guild, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserDetailInformationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root.
    return (ItemUserDetailInformationGuildBinding)inflateInternal(inflater, R.layout.item_user_detail_information_guild, null, false, component);
  }
}
