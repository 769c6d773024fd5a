/*
 * Offers typed, final references to three views of activity_union_message: a FrameLayout, a back
 * ImageView and a title TextView. All static factories end in ViewDataBinding.inflateInternal or
 * bind with that layout id. A concrete subclass passes the located views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class UnionMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public UnionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UnionMessageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless it was set through
    // DataBindingUtil.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnionMessageBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds the returned root to a parent.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnionMessageBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from activity_union_message.
    return (UnionMessageBinding)bind(component, root, R.layout.activity_union_message);
  }

  public static UnionMessageBinding bindViewDefault(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnionMessageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (UnionMessageBinding)inflateInternal(inflater, R.layout.activity_union_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnionMessageBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (UnionMessageBinding)inflateInternal(inflater, R.layout.activity_union_message, null, false, component);
  }
}
