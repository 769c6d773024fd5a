/*
 * Holds typed references to the four views of the activity_first_recharge layout: a back
 * ImageView, a title TextView, a divider View and a WebView. Each static factory goes through
 * ViewDataBinding, using inflateInternal to build a new view tree or bind to attach to one that
 * already exists, and casts the result to this type. A concrete subclass finds the views and
 * passes them into the constructor. The overloads without a component argument call the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final WebView webView;

  public ActivityFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, View viewSplit, WebView webView) {
    // The superclass has to be set up first. The view fields are final and assigned once here, so
    // they keep the same view objects for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFirstRechargeBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstRechargeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is not added to any ViewGroup and
    // its root gets no layout params from a parent.
    return (ActivityFirstRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_recharge, null, false, component);
  }

  @NonNull
  public static ActivityFirstRechargeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, a non-null root
    // only supplies layout params for the inflated root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstRechargeBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFirstRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_recharge, root, attachToRoot, component);
  }

  public static ActivityFirstRechargeBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstRechargeBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_first_recharge. The cast assumes bind
    // returns a binding of this type for that layout id.
    return (ActivityFirstRechargeBinding) ViewDataBinding.bind(component, view, R.layout.activity_first_recharge);
  }
}
