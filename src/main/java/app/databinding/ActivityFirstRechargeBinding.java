package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * Holds the back icon, title, divider and WebView of R.layout.activity_first_recharge.
 */
public abstract class ActivityFirstRechargeBinding extends ViewDataBinding {
  @H
  public final ImageView ivBack;

  @H
  public final TextView tvTitle;

  @H
  public final View viewSplit;

  @H
  public final WebView webView;

  /**
   * The order ivBack, tvTitle, viewSplit, webView matches slots 1 to 4 cast by
   * ActivityFirstRechargeBindingImpl. Change both together.
   */
  public ActivityFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, View viewSplit, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
    this.webView = webView;
  }

  @H
  public static ActivityFirstRechargeBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static ActivityFirstRechargeBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent yet.
    return (ActivityFirstRechargeBinding) ViewDataBinding.a(inflater, R.layout.activity_first_recharge, null, false, component);
  }

  @H
  public static ActivityFirstRechargeBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static ActivityFirstRechargeBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (ActivityFirstRechargeBinding) ViewDataBinding.a(inflater, R.layout.activity_first_recharge, root, attachToRoot, component);
  }

  /**
   * The view should be the root of R.layout.activity_first_recharge.
   */
  public static ActivityFirstRechargeBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static ActivityFirstRechargeBinding bindLayout(@H View view,
      @I Object component) {
    return (ActivityFirstRechargeBinding) ViewDataBinding.a(component, view, R.layout.activity_first_recharge);
  }
}
