package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * Holds the code input, countdown and verify texts of R.layout.fragment_logoff_verify_code.
 * rootLayout is the LinearLayout root itself.
 */
public abstract class FragmentLogoffVerifyCodeBinding extends ViewDataBinding {
  @H
  public final EditText etVerificationCode;

  @H
  public final LinearLayout rootLayout;

  @H
  public final TextView tvCountdown;

  @H
  public final TextView tvVerify;

  /**
   * Unlike the other bindings, rootLayout is a constructor parameter here.
   * FragmentLogoffVerifyCodeBindingImpl supplies it from bindings[0].
   */
  public FragmentLogoffVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVerificationCode, LinearLayout rootLayout,
      TextView tvCountdown, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerificationCode = etVerificationCode;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
    this.tvVerify = tvVerify;
  }

  @H
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // Detached inflate with no parent, so the caller attaches the view.
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.a(inflater, R.layout.fragment_logoff_verify_code, null, false, component);
  }

  @H
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static FragmentLogoffVerifyCodeBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.a(inflater, R.layout.fragment_logoff_verify_code, root, attachToRoot, component);
  }

  /**
   * Uses m_2.bA() as the component. The view should be this layout's root.
   */
  public static FragmentLogoffVerifyCodeBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static FragmentLogoffVerifyCodeBinding bindLayout(@H View view,
      @I Object component) {
    return (FragmentLogoffVerifyCodeBinding) ViewDataBinding.a(component, view, R.layout.fragment_logoff_verify_code);
  }
}
