/*
 * Abstract data binding for the fragment_vp_romm_details layout. It holds eighteen views as public
 * final fields: three CircleImageViews, an ImageView, a RecyclerView, three plain Views and ten
 * TextViews. A generated subclass is expected to find these views and pass them through the
 * constructor in its order. Static factories inflate that layout or bind an existing view, ending
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Overloads
 * that take no component use DataBindingUtil's default component.
 */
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
 * Holds the views of fragment_vp_romm_details: the room's avatar, name, type and id, its guild,
 * its owner, the admin list and three dividers (the fields the details page reads are named after
 * their view ids; tvSubtitle is tv_jump_guild).
 */
public abstract class FragmentVpRoomDetailsBinding extends ViewDataBinding {

  /**
   * CircleImageView comes from the app's own view package, so a subclass must cast these slots to
   * that exact type.
   */
  @NonNull
  public final CircleImageView ivChannelAvatar;

  @NonNull
  public final CircleImageView ivChannelOwner;

  @NonNull
  public final CircleImageView ivGuildLogo;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The RecyclerView for the member list; any adapter and layout manager have to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvHomeManageMember;

  /**
   * Typed as plain View, as are viewSplitTop and viewSplitBottom, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View split;

  @NonNull
  public final View viewSplitTop;

  @NonNull
  public final View viewSplitBottom;

  @NonNull
  public final TextView tvChannelId;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelOwner;

  @NonNull
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final TextView tvGuildName;

  /**
   * Field names match the view ids only where the layout uses the same ids.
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
   * Assignment is positional, and ten TextView parameters run one after another. Swapping any two
   * in a subclass call compiles but shows text in the wrong view. The three leading
   * CircleImageView parameters have the same risk.
   */
  public FragmentVpRoomDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivChannelAvatar, CircleImageView ivChannelOwner,
      CircleImageView ivGuildLogo, ImageView ivBackground, RecyclerView rvHomeManageMember, View split,
      View viewSplitTop, View viewSplitBottom, TextView tvChannelId, TextView tvChannelName,
      TextView tvChannelOwner, TextView tvChannelType, TextView tvGuildId, TextView tvGuildName,
      TextView tvCountFourth, TextView tvTitle, TextView tvSubtitle, TextView tvFooter) {
    // The local field count is how many observable fields the subclass registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivChannelOwner = ivChannelOwner;
    this.ivGuildLogo = ivGuildLogo;
    this.ivBackground = ivBackground;
    this.rvHomeManageMember = rvHomeManageMember;
    this.split = split;
    this.viewSplitTop = viewSplitTop;
    this.viewSplitBottom = viewSplitBottom;
    this.tvChannelId = tvChannelId;
    this.tvChannelName = tvChannelName;
    this.tvChannelOwner = tvChannelOwner;
    this.tvChannelType = tvChannelType;
    this.tvGuildId = tvGuildId;
    this.tvGuildName = tvGuildName;
    this.tvCountFourth = tvCountFourth;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is returned unattached, and its layout_* attributes have
    // no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVpRoomDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_vp_romm_details, whose layout id
    // selects the matching generated subclass.
    return (FragmentVpRoomDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_vp_romm_details);
  }

  public static FragmentVpRoomDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_romm_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVpRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_romm_details, null, false, component);
  }
}
