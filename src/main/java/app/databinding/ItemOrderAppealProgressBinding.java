/*
 * Holds typed references to the views of item_order_appeal_progress: a status icon, top and bottom
 * timeline Views, a nested RecyclerView, and title, time and status TextViews. The static
 * factories inflate through ViewDataBinding.inflateInternal or attach to an existing root through
 * ViewDataBinding.bind, then cast the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the seven views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * @Description: 申诉进度条目布局绑定
 */
public abstract class ItemOrderAppealProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final View timelineTop;

  @NonNull
  public final View timelineBottom;

  @NonNull
  public final RecyclerView rvProgressList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * timelineTop and timelineBottom are both View, and tvTitle, tvTime and tvStatus are all
   * TextView. A subclass has to pass them in exactly this order, because a swap compiles and
   * silently wires the wrong view.
   */
  public ItemOrderAppealProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusIcon, View timelineTop, View timelineBottom,
      RecyclerView rvProgressList, TextView tvTitle, TextView tvTime, TextView tvStatus) {
    // The superclass comes first, then each final field takes its view once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.timelineTop = timelineTop;
    this.timelineBottom = timelineBottom;
    this.rvProgressList = rvProgressList;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemOrderAppealProgressBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderAppealProgressBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root is detached until the caller adds it.
    return (ItemOrderAppealProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_appeal_progress, null, false, component);
  }

  @NonNull
  public static ItemOrderAppealProgressBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and keeps root and attachToRoot as given.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderAppealProgressBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end in inflateInternal with item_order_appeal_progress. The cast
    // assumes it returns this binding type.
    return (ItemOrderAppealProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_appeal_progress, root, attachToRoot, component);
  }

  public static ItemOrderAppealProgressBinding bindLayout(@NonNull View view) {
    // Uses the default component. view should be the root of an item_order_appeal_progress tree.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderAppealProgressBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_order_appeal_progress.
    return (ItemOrderAppealProgressBinding) ViewDataBinding.bind(component, view, R.layout.item_order_appeal_progress);
  }
}
