/*
 * Keeps typed references to the views of fragment_honor: a refreshable RecyclerView list plus
 * loading and empty-state views. A subclass hands the views to the constructor, which stores them
 * in public final fields. Callers get an instance from inflate, or from bind on an existing root.
 * Each factory uses the fragment_honor layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * DataBinding 框架自动生成，用来运行脚手架代码
 */
public abstract class HonorFragmentBinding extends ViewDataBinding {
  // 加载框
  @NonNull
  public final Group groupLoading;

  /**
   * Like groupLoading, this is a ConstraintLayout Group. Setting its visibility applies that
   * visibility to every view the group references, so its members can be toggled together.
   */
  @NonNull
  public final Group groupNoData;

  // 没有数据
  @NonNull
  public final ImageView ivNoData;

  // 加载时底的圈圈
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvHonor;

  // 刷新控件
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  // 正在加载
  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each argument is stored once in the field of the same name, and subclasses must pass views in
   * this order.
   */
  public HonorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLoading, Group groupNoData, ImageView ivNoData, ProgressBar pbLoading,
      RecyclerView rvHonor, SmartRefreshLayout swipeRefreshLayout, TextView tvLoading,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoading = groupLoading;
    this.groupNoData = groupNoData;
    this.ivNoData = ivNoData;
    this.pbLoading = pbLoading;
    this.rvHonor = rvHonor;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLoading = tvLoading;
    this.tvNoData = tvNoData;
  }

  /**
   * These convenience overloads supply DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated component-taking versions.
   */
  @NonNull
  public static HonorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HonorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HonorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HonorFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_honor);
  }

  public static HonorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HonorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (HonorFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_honor, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HonorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return (HonorFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_honor, null, false, component);
  }
}
