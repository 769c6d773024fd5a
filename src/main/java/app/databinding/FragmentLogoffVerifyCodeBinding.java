/*
 * Holds typed references to the views of fragment_logoff_verify_code: an EditText for the code,
 * the root LinearLayout, and two TextViews for the countdown and the verify action. The static
 * factories inflate through ViewDataBinding.inflateInternal or bind an existing root through
 * ViewDataBinding.bind, then cast the result. A subclass supplies the four views, including the
 * root, through the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentLogoffVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvVerify;

  /**
   * tvCountdown and tvVerify are both TextView, so their order has to match the subclass's
   * arguments or the two fields would point at each other's views.
   */
  public FragmentLogoffVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerificationCode, LinearLayout rootLayout,
      TextView tvCountdown, TextView tvVerify) {
    // The superclass comes first, then each final field takes the view passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerificationCode = etVerificationCode;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree whose root has no parent layout
    // params.
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_verify_code, null, false, component);
  }

  @NonNull
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through as given and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding of this type for
    // fragment_logoff_verify_code.
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_verify_code, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. The view should be this layout's root.
   */
  public static FragmentLogoffVerifyCodeBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffVerifyCodeBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_logoff_verify_code tree. Otherwise the binding
    // returned will not be of this type.
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_logoff_verify_code);
  }
}
