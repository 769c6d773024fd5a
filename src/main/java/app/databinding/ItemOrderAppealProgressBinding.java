package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * @Description: 申诉进度条目布局绑定
 */
public abstract class ItemOrderAppealProgressBinding extends ViewDataBinding {
  @H
  public final ImageView ivStatusIcon;

  @H
  public final View timelineTop;

  @H
  public final View timelineBottom;

  @H
  public final RecyclerView rvProgressList;

  @H
  public final TextView tvTitle;

  @H
  public final TextView tvTime;

  @H
  public final TextView tvStatus;

  /**
   * Views arrive by position in the order shown. Whatever fills this class must cast its slots to
   * these types in the same order, and the three plain View or TextView pairs can be swapped
   * without a compile error.
   */
  public ItemOrderAppealProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusIcon, View timelineTop, View timelineBottom,
      RecyclerView rvProgressList, TextView tvTitle, TextView tvTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.timelineTop = timelineTop;
    this.timelineBottom = timelineBottom;
    this.rvProgressList = rvProgressList;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }

  @H
  public static ItemOrderAppealProgressBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static ItemOrderAppealProgressBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned view.
    return (ItemOrderAppealProgressBinding) ViewDataBinding.a(inflater, R.layout.item_order_appeal_progress, null, false, component);
  }

  @H
  public static ItemOrderAppealProgressBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    // Passes m_2.bA() as the component and keeps root and attachToRoot as given.
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static ItemOrderAppealProgressBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (ItemOrderAppealProgressBinding) ViewDataBinding.a(inflater, R.layout.item_order_appeal_progress, root, attachToRoot, component);
  }

  /**
   * The view should be the root of R.layout.item_order_appeal_progress.
   */
  public static ItemOrderAppealProgressBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static ItemOrderAppealProgressBinding bindLayout(@H View view,
      @I Object component) {
    return (ItemOrderAppealProgressBinding) ViewDataBinding.a(component, view, R.layout.item_order_appeal_progress);
  }
}
