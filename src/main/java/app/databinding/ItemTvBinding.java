/*
 * Typed view holder for the item_tv layout, whose only exposed view is a TextView, with static
 * factories to inflate or bind it. Overloads without a component supply DataBindingUtil's default
 * one and delegate to the deprecated forms. Those call ViewDataBinding's inflateInternal or bind
 * with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class ItemTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * In ItemTvBindingImpl the TextView is the layout's root, taken from slot 0 of the bindings
   * array.
   */
  public ItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvBinding)bind(component, view, R.layout.item_tv);
  }

  public static ItemTvBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemTvBinding)inflateInternal(inflater, R.layout.item_tv, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned TextView is detached and its layout params from the file
    // are not applied.
    return (ItemTvBinding)inflateInternal(inflater, R.layout.item_tv, null, false, component);
  }
}
