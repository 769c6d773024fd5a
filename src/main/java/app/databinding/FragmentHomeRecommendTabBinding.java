/*
 * Abstract data binding for the fragment_home_recommend_tab layout. It exposes the refresh header,
 * the room RecyclerView and the SmartRefreshLayout that wraps the screen. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * the same layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHomeRecommendTabBinding extends ViewDataBinding {

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rvRoomList;

  /**
   * In FragmentHomeRecommendTabBindingImpl this is the root view, taken from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are stored by position; FragmentHomeRecommendTabBindingImpl passes slot 1, slot 2
   * and then slot 0 to match this order.
   */
  public FragmentHomeRecommendTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader refreshHeader, RecyclerView rvRoomList,
      SmartRefreshLayout swipeRefreshLayout) {
    // The local field count is the number of observable fields the subclass registers; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.rvRoomList = rvRoomList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHomeRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding built for fragment_home_recommend_tab; a view from another layout would
    // not yield this type.
    return (FragmentHomeRecommendTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_recommend_tab);
  }

  public static FragmentHomeRecommendTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root, but the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend_tab, null, false, component);
  }
}
