/*
 * Holds typed references to the activity_logoff layout's FrameLayout container, line View and
 * toolbar View. The static factories inflate the layout through ViewDataBinding.inflateInternal,
 * or attach to an existing root through ViewDataBinding.bind, and cast the result to this type. A
 * subclass passes the three views into the constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View toolbar;

  public ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, View line, View toolbar) {
    // The superclass is set up before the final view fields are assigned. line and toolbar are
    // both plain View, so a subclass that swaps them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.line = line;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLogoffBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and has no layout params
    // from a parent.
    return (ActivityLogoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
  }

  @NonNull
  public static ActivityLogoffBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot exactly as the caller gave them.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  public static ActivityLogoffBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_logoff tree. The cast relies on bind returning this
    // binding type for that layout id.
    return (ActivityLogoffBinding) ViewDataBinding.bind(component, view, R.layout.activity_logoff);
  }
}
