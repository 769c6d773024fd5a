/*
 * Typed view holder for the fragment_account_security_bind_phone layout. It exposes the two
 * included sections only as plain View references, not as nested bindings, so callers must find or
 * cast child views themselves. Static inflate overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * inflateInternal or bind with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class FragmentAccountSecurityBindBinding extends ViewDataBinding {
  @NonNull
  public final View includeBindPhone;

  @NonNull
  public final View includeToolbar;

  /**
   * The two Views come in the order bind phone, then toolbar;
   * FragmentAccountSecurityBindBindingImpl supplies them from slots 2 and 1 of its bindings array.
   */
  public FragmentAccountSecurityBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeBindPhone, View includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBindPhone = includeBindPhone;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentAccountSecurityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so callers never need to build one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSecurityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSecurityBindBinding)bind(component, view, R.layout.fragment_account_security_bind_phone);
  }

  public static FragmentAccountSecurityBindBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentAccountSecurityBindBinding)inflateInternal(inflater, R.layout.fragment_account_security_bind_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a container.
    return (FragmentAccountSecurityBindBinding)inflateInternal(inflater, R.layout.fragment_account_security_bind_phone, null, false, component);
  }
}
