/*
 * Typed view holder for the fragment_order_list layout. It exposes a LinearLayout as llRoot, a
 * SmartRefreshLayout, a MaterialHeader refresh header and a RecyclerView. The constructor stores
 * each view once in a final field. The static inflate and bind overloads add DataBindingUtil's
 * default component when none is given, then cast what ViewDataBinding's inflateInternal or bind
 * produce for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * The four views are resolved by the caller before construction and are never reassigned, so
   * holding this binding keeps the whole view tree reachable.
   */
  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, MaterialHeader refreshHeader, RecyclerView rv,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_order_list; the binding found for it is cast to this
    // abstract type.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }

  public static FragmentOrderListBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied
    // until the caller adds it to a container.
    return (FragmentOrderListBinding)inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }
}
