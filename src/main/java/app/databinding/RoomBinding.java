/*
 * Holds typed references to the views of the fragment_room layout, among them a Banner with a
 * CircleIndicator, a MagicIndicator and a SafeTouchViewPager. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bindWith ends in ViewDataBinding.bind, both with
 * R.layout.fragment_room, and the result is cast to this abstract type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RoomBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Banner banner;

  @androidx.annotation.NonNull
  public final Group groupOperation;

  @androidx.annotation.NonNull
  public final CircleIndicator indicator;

  @androidx.annotation.NonNull
  public final ImageView ivSearch;

  @androidx.annotation.NonNull
  public final MagicIndicator tabs;

  @androidx.annotation.NonNull
  public final SafeTouchViewPager vp;

  /**
   * Keeps the views the subclass located. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  public RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Group groupOperation, CircleIndicator indicator, ImageView ivSearch,
      MagicIndicator tabs, SafeTouchViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.groupOperation = groupOperation;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.tabs = tabs;
    this.vp = vp;
  }

  @androidx.annotation.NonNull
  public static RoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload supplies the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Only the four-argument overload
    // names the layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With the default component added, this ends as an inflation with root null and attachToRoot
   * false, so the returned view has no parent.
   */
  @androidx.annotation.NonNull
  public static RoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from fragment_room.
    return (RoomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_room);
  }

  /**
   * Default-component form of bindWith.
   */
  public static RoomBinding bind(@androidx.annotation.NonNull View view) {
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When root is given, it supplies the layout parameters. attachToRoot decides whether the
    // inflated view is also added to root.
    return (RoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return (RoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room, null, false, bindingComponent);
  }
}
