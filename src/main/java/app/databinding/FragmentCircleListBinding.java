/*
 * Holds the single RecyclerView of the fragment_circle_list layout and offers the static factories
 * that inflate or bind it. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_circle_list, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class FragmentCircleListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
public final RecyclerView recyclerView;
  public FragmentCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    // The local field count sizes the base class's observable-listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @androidx.annotation.NonNull
  public static FragmentCircleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentCircleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells the base bind which layout the view is from; the cast assumes
    // fragment_circle_list.
    return (FragmentCircleListBinding)bind(component, view, R.layout.fragment_circle_list);
  }

  public static FragmentCircleListBinding bind(@androidx.annotation.NonNull View view) {
    // The default component is null unless the app set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCircleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, narrowed by the cast.
    return (FragmentCircleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCircleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, matching the single-inflater overload.
    return (FragmentCircleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_list, null, false, component);
  }
}
