/*
 * Holds typed, final references to nine views of layout_room_operation. They form three parallel
 * sets named First, Second and Third, each made of a Banner, a ConstraintLayout Group and a
 * CircleIndicator. All static factories end in ViewDataBinding.inflateInternal or bind with that
 * one layout id. A concrete subclass locates the nine views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class RoomOperationBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerFirst;

  @NonNull
  public final Banner bannerSecond;

  @NonNull
  public final Banner bannerThird;

  /**
   * A Group owns no views; it applies its visibility to the views it references in the layout, so
   * one call can show or hide a whole set.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final CircleIndicator indicatorFirst;

  @NonNull
  public final CircleIndicator indicatorSecond;

  @NonNull
  public final CircleIndicator indicatorThird;

  /**
   * Parameters are grouped by type rather than by set, so a subclass must pass the banners, then
   * the groups, then the indicators, each in First, Second, Third order.
   */
  public RoomOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerFirst, Banner bannerSecond, Banner bannerThird, Group groupFirst,
      Group groupSecond, Group groupThird, CircleIndicator indicatorFirst,
      CircleIndicator indicatorSecond, CircleIndicator indicatorThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFirst = bannerFirst;
    this.bannerSecond = bannerSecond;
    this.bannerThird = bannerThird;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.indicatorFirst = indicatorFirst;
    this.indicatorSecond = indicatorSecond;
    this.indicatorThird = indicatorThird;
  }

  @NonNull
  public static RoomOperationBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomOperationBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and its layout_ attributes are not resolved against any
    // parent.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomOperationBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from layout_room_operation.
    return (RoomOperationBinding)bind(component, root, R.layout.layout_room_operation);
  }

  public static RoomOperationBinding bindViewDefault(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomOperationBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (RoomOperationBinding)inflateInternal(inflater, R.layout.layout_room_operation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomOperationBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoomOperationBinding)inflateInternal(inflater, R.layout.layout_room_operation, null, false, component);
  }
}
