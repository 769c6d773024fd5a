package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.view.CircleImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the views of fragment_vp_romm_details: three avatars with names, four count labels, a
 * member list, a background and three dividers.
 */
public abstract class FragmentVpRoomDetailsBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final View split;

  @NonNull
  public final View viewSplitTop;

  @NonNull
  public final View viewSplitBottom;

  @NonNull
  public final TextView tvNameFirst;

  @NonNull
  public final TextView tvNameSecond;

  @NonNull
  public final TextView tvNameThird;

  @NonNull
  public final TextView tvCountFirst;

  @NonNull
  public final TextView tvCountSecond;

  @NonNull
  public final TextView tvCountThird;

  /**
   * This is the only fourth-position view; no name or avatar field pairs with it.
   */
  @NonNull
  public final TextView tvCountFourth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvFooter;

  /**
   * Eighteen views must arrive in exactly this order. Ten TextView parameters and three View
   * parameters share a type each, so a misordered subclass would compile and fill the wrong label.
   */
  public FragmentVpRoomDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView firstAvatar, CircleImageView secondAvatar,
      CircleImageView thirdAvatar, ImageView ivBackground, RecyclerView rvMembers, View split,
      View viewSplitTop, View viewSplitBottom, TextView tvNameFirst, TextView tvNameSecond,
      TextView tvNameThird, TextView tvCountFirst, TextView tvCountSecond, TextView tvCountThird,
      TextView tvCountFourth, TextView tvTitle, TextView tvSubtitle, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.ivBackground = ivBackground;
    this.rvMembers = rvMembers;
    this.split = split;
    this.viewSplitTop = viewSplitTop;
    this.viewSplitBottom = viewSplitBottom;
    this.tvNameFirst = tvNameFirst;
    this.tvNameSecond = tvNameSecond;
    this.tvNameThird = tvNameThird;
    this.tvCountFirst = tvCountFirst;
    this.tvCountSecond = tvCountSecond;
    this.tvCountThird = tvCountThird;
    this.tvCountFourth = tvCountFourth;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can inflate into a parent without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVpRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_vp_romm_details.
    return (FragmentVpRoomDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vp_romm_details);
  }

  public static FragmentVpRoomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload yields this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_romm_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_romm_details, null, false, component);
  }
}
