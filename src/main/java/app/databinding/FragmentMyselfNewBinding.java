/*
 * Holds typed references to the views of the fragment_myself_new layout that a subclass looks up,
 * and offers static entry points that inflate or bind that layout. The constructor only stores
 * what it is given, so each field is exactly the object the subclass passed in that parameter
 * position. For example, FragmentMyselfScrollBinding casts slot 14 of its bindings array and
 * passes it first, and it lands in clAttention. The inflate and bind overloads that take no
 * component call the deprecated component variants with DataBindingUtil's default component, and
 * those call the ViewDataBinding helpers with R.layout.fragment_myself_new.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

/**
 * Abstract because it does none of the binding work itself: a concrete subclass supplies
 * invalidateAll, executeBindings and the other ViewDataBinding methods, and decides which view
 * fills each field.
 */
public abstract class FragmentMyselfNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttention;

  @NonNull
  public final ConstraintLayout clBigGodAndOrder;

  @NonNull
  public final ConstraintLayout clBrowse;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clMyselfBackpack;

  @NonNull
  public final ConstraintLayout clMyselfBigGod;

  @NonNull
  public final ConstraintLayout clMyselfDiamond;

  @NonNull
  public final ConstraintLayout clMyselfGuild;

  @NonNull
  public final ConstraintLayout clMyselfLevel;

  @NonNull
  public final ConstraintLayout clMyselfOrderCenter;

  @NonNull
  public final ConstraintLayout clMyselfSign;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clSignAndGuild;

  @NonNull
  public final ConstraintLayout clUserCrystal;

  @NonNull
  public final ConstraintLayout clUserDiamond;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Typed as ShapeableImageView rather than ImageView, so callers can use the Material shape API
   * on it without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * A Fresco SimpleDraweeView, so its image can be loaded by URI through Fresco rather than set as
   * a drawable.
   */
  @NonNull
  public final SimpleDraweeView ivAvatarFrame;

  @NonNull
  public final ImageView ivBigGod;

  @NonNull
  public final ImageView ivCharmMedal;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivJumpBackpack;

  @NonNull
  public final ImageView ivJumpBigGod;

  @NonNull
  public final ImageView ivJumpDiamond;

  @NonNull
  public final ImageView ivJumpGuild;

  @NonNull
  public final ImageView ivJumpLevel;

  @NonNull
  public final ImageView ivJumpOrderCenter;

  @NonNull
  public final ImageView ivJumpSetting;

  @NonNull
  public final ImageView ivJumpSign;

  @NonNull
  public final ImageView ivMyselfBackpack;

  @NonNull
  public final ImageView ivMyselfDiamond;

  @NonNull
  public final ImageView ivMyselfGuild;

  @NonNull
  public final ImageView ivMyselfLevel;

  @NonNull
  public final ImageView ivMyselfSetting;

  @NonNull
  public final ImageView ivMyselfSign;

  @NonNull
  public final ImageView ivOnlineMedal;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivRechargeMedal;

  @NonNull
  public final ImageView ivRichMedal;

  @NonNull
  public final ImageView ivSex;

  /**
   * The six line views are typed as plain View, so only View methods such as setVisibility apply
   * without a cast; in FragmentMyselfScrollBinding they come from ids line_1 to line_6.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvBigGod;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvCrystalNum;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvMyselfBackpack;

  @NonNull
  public final TextView tvMyselfDiamond;

  @NonNull
  public final TextView tvMyselfGuild;

  @NonNull
  public final TextView tvMyselfGuildHint;

  @NonNull
  public final TextView tvMyselfLevel;

  @NonNull
  public final TextView tvMyselfSetting;

  @NonNull
  public final TextView tvMyselfSign;

  @NonNull
  public final TextView tvMyselfSignHint;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each view argument to the field of the same name, with no checks. The first three
   * arguments go to ViewDataBinding, where _localFieldCount sets how many observable local fields
   * the subclass tracks (FragmentMyselfScrollBinding passes 0).
   */
  public FragmentMyselfNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttention, ConstraintLayout clBigGodAndOrder, ConstraintLayout clBrowse,
      ConstraintLayout clFans, ConstraintLayout clMyselfBackpack,
      ConstraintLayout clMyselfBigGod, ConstraintLayout clMyselfDiamond,
      ConstraintLayout clMyselfGuild, ConstraintLayout clMyselfLevel,
      ConstraintLayout clMyselfOrderCenter, ConstraintLayout clMyselfSign, ConstraintLayout clOther,
      ConstraintLayout clSetting, ConstraintLayout clSignAndGuild,
      ConstraintLayout clUserCrystal, ConstraintLayout clUserDiamond,
      ConstraintLayout clUserInfo, ShapeableImageView ivAvatar,
      SimpleDraweeView ivAvatarFrame, ImageView ivBigGod, ImageView ivCharmMedal, ImageView ivJump,
      ImageView ivJumpBackpack, ImageView ivJumpBigGod, ImageView ivJumpDiamond,
      ImageView ivJumpGuild, ImageView ivJumpLevel, ImageView ivJumpOrderCenter,
      ImageView ivJumpSetting, ImageView ivJumpSign, ImageView ivMyselfBackpack,
      ImageView ivMyselfDiamond, ImageView ivMyselfGuild, ImageView ivMyselfLevel,
      ImageView ivMyselfSetting, ImageView ivMyselfSign, ImageView ivOnlineMedal,
      ImageView ivOrder, ImageView ivRechargeMedal, ImageView ivRichMedal, ImageView ivSex,
      View line1, View line2, View line3, View line4, View line5, View line6,
      TextView tvAccountId, TextView tvAttention, TextView tvAttentionNum, TextView tvBigGod,
      TextView tvBrowse, TextView tvBrowseNum, TextView tvCopy, TextView tvCrystal,
      TextView tvCrystalNum, TextView tvDiamond, TextView tvDiamondNum, TextView tvEditUserInfo,
      TextView tvFans, TextView tvFansNum, TextView tvMyselfBackpack, TextView tvMyselfDiamond,
      TextView tvMyselfGuild, TextView tvMyselfGuildHint, TextView tvMyselfLevel,
      TextView tvMyselfSetting, TextView tvMyselfSign, TextView tvMyselfSignHint, TextView tvOrder,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttention = clAttention;
    this.clBigGodAndOrder = clBigGodAndOrder;
    this.clBrowse = clBrowse;
    this.clFans = clFans;
    this.clMyselfBackpack = clMyselfBackpack;
    this.clMyselfBigGod = clMyselfBigGod;
    this.clMyselfDiamond = clMyselfDiamond;
    this.clMyselfGuild = clMyselfGuild;
    this.clMyselfLevel = clMyselfLevel;
    this.clMyselfOrderCenter = clMyselfOrderCenter;
    this.clMyselfSign = clMyselfSign;
    this.clOther = clOther;
    this.clSetting = clSetting;
    this.clSignAndGuild = clSignAndGuild;
    this.clUserCrystal = clUserCrystal;
    this.clUserDiamond = clUserDiamond;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivBigGod = ivBigGod;
    this.ivCharmMedal = ivCharmMedal;
    this.ivJump = ivJump;
    this.ivJumpBackpack = ivJumpBackpack;
    this.ivJumpBigGod = ivJumpBigGod;
    this.ivJumpDiamond = ivJumpDiamond;
    this.ivJumpGuild = ivJumpGuild;
    this.ivJumpLevel = ivJumpLevel;
    this.ivJumpOrderCenter = ivJumpOrderCenter;
    this.ivJumpSetting = ivJumpSetting;
    this.ivJumpSign = ivJumpSign;
    this.ivMyselfBackpack = ivMyselfBackpack;
    this.ivMyselfDiamond = ivMyselfDiamond;
    this.ivMyselfGuild = ivMyselfGuild;
    this.ivMyselfLevel = ivMyselfLevel;
    this.ivMyselfSetting = ivMyselfSetting;
    this.ivMyselfSign = ivMyselfSign;
    this.ivOnlineMedal = ivOnlineMedal;
    this.ivOrder = ivOrder;
    this.ivRechargeMedal = ivRechargeMedal;
    this.ivRichMedal = ivRichMedal;
    this.ivSex = ivSex;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvAccountId = tvAccountId;
    this.tvAttention = tvAttention;
    this.tvAttentionNum = tvAttentionNum;
    this.tvBigGod = tvBigGod;
    this.tvBrowse = tvBrowse;
    this.tvBrowseNum = tvBrowseNum;
    this.tvCopy = tvCopy;
    this.tvCrystal = tvCrystal;
    this.tvCrystalNum = tvCrystalNum;
    this.tvDiamond = tvDiamond;
    this.tvDiamondNum = tvDiamondNum;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvMyselfBackpack = tvMyselfBackpack;
    this.tvMyselfDiamond = tvMyselfDiamond;
    this.tvMyselfGuild = tvMyselfGuild;
    this.tvMyselfGuildHint = tvMyselfGuildHint;
    this.tvMyselfLevel = tvMyselfLevel;
    this.tvMyselfSetting = tvMyselfSetting;
    this.tvMyselfSign = tvMyselfSign;
    this.tvMyselfSignHint = tvMyselfSignHint;
    this.tvOrder = tvOrder;
    this.tvUserName = tvUserName;
  }

  /**
   * Same contract as LayoutInflater.inflate: root supplies layout parameters for the top view and,
   * when attachToRoot is true, also receives it as a child; the result is the binding for that top
   * view.
   */
  @NonNull
  public static FragmentMyselfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to resolve the layout_ attributes of
   * the top element against and drops them; the three-argument form keeps them when the container
   * is known.
   */
  @NonNull
  public static FragmentMyselfNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyselfNewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The layout id tells DataBindingUtil
    // which binding class to build, and the cast assumes that class extends this one.
    return (FragmentMyselfNewBinding)bind(component, view, R.layout.fragment_myself_new);
  }

  /**
   * Expects view to be the top view of an inflated fragment_myself_new layout, since the views for
   * every field are located from it.
   */
  public static FragmentMyselfNewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyselfNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_myself_new through DataBindingUtil and returns
    // the binding built for it; the cast relies on that binding extending this class.
    return (FragmentMyselfNewBinding)inflateInternal(inflater, R.layout.fragment_myself_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyselfNewBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (FragmentMyselfNewBinding)inflateInternal(inflater, R.layout.fragment_myself_new, null, false, component);
  }
}
