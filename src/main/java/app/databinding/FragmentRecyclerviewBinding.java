package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * Base binding for fragment_recyclerview: a refresh header, a list, a refresh layout and a
 * toolbar.
 */
public abstract class FragmentRecyclerviewBinding extends ViewDataBinding {
  @lib.annotation.NonNull
public final MaterialHeader refreshHeader;
  @lib.annotation.NonNull
public final RecyclerView rv;
  @lib.annotation.NonNull
public final SmartRefreshLayout swipeRefreshLayout;
  /**
   * The toolbar is typed only as View, so callers cannot rely on it being any particular toolbar
   * class.
   */
  @lib.annotation.NonNull
public final View toolbar;
  public FragmentRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialHeader refreshHeader, RecyclerView rv, SmartRefreshLayout swipeRefreshLayout, View toolbar) {
    // The local field count is passed on to ViewDataBinding. The Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
  @lib.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from BindingInflater, and the call goes on to the four-argument
    // overload, which names the layout.
    return inflate(inflater, root, attachToRoot, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @lib.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@lib.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerviewBinding bind(@lib.annotation.NonNull View view, @lib.annotation.Nullable Object component) {
    // The view must come from fragment_recyclerview. The cast assumes the returned binding is this
    // type.
    return (FragmentRecyclerviewBinding)bind(component, view, R.layout.fragment_recyclerview);
  }

  public static FragmentRecyclerviewBinding bind(@lib.annotation.NonNull View view) {
    return bind(view, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  @lib.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @lib.annotation.Nullable Object component) {
    return (FragmentRecyclerviewBinding) ViewDataBinding.inflate(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @lib.annotation.NonNull
  public static FragmentRecyclerviewBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must attach
    // getRoot().
    return (FragmentRecyclerviewBinding) ViewDataBinding.inflate(inflater, R.layout.fragment_recyclerview, null, false, component);
  }
}
