/*
 * Holds four views of the fragment_recyclerview layout and offers the static factories that
 * inflate or bind it. The views are a MaterialHeader, a RecyclerView, a SmartRefreshLayout and a
 * plain View. Component-less overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_recyclerview and cast the result. FragmentRecyclerviewBindingImpl supplies the
 * views from its mapped array.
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

public abstract class FragmentRecyclerviewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
public final MaterialHeader refreshHeader;
  @androidx.annotation.NonNull
public final RecyclerView rv;
  @androidx.annotation.NonNull
public final SmartRefreshLayout swipeRefreshLayout;
  /**
   * Typed only as View, so callers must cast it to use any type-specific methods.
   */
  @androidx.annotation.NonNull
public final View toolbar;
  public FragmentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialHeader refreshHeader, RecyclerView rv, SmartRefreshLayout swipeRefreshLayout, View toolbar) {
    // The local field count sizes the base class's observable-listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
  @androidx.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerviewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recyclerview.
    return (FragmentRecyclerviewBinding)bind(component, view, R.layout.fragment_recyclerview);
  }

  public static FragmentRecyclerviewBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, null unless the app set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal returns the binding made for this layout id.
    return (FragmentRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, as the single-inflater overload expects.
    return (FragmentRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview, null, false, component);
  }
}
