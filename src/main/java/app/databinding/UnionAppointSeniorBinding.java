/*
 * Exposes typed, final references to three views of fragment_union_appoint_senior: a
 * SmartRefreshLayout, its MaterialHeader and a RecyclerView. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass locates the
 * views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class UnionAppointSeniorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view parameters
   * come in the order header, list, refresh layout.
   */
  public UnionAppointSeniorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader refreshHeader, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static UnionAppointSeniorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which stays null unless it was set through
    // DataBindingUtil.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnionAppointSeniorBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnionAppointSeniorBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from fragment_union_appoint_senior.
    return (UnionAppointSeniorBinding)bind(component, root, R.layout.fragment_union_appoint_senior);
  }

  public static UnionAppointSeniorBinding bindViewDefault(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnionAppointSeniorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root.
    return (UnionAppointSeniorBinding)inflateInternal(inflater, R.layout.fragment_union_appoint_senior, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnionAppointSeniorBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (UnionAppointSeniorBinding)inflateInternal(inflater, R.layout.fragment_union_appoint_senior, null, false, component);
  }
}
