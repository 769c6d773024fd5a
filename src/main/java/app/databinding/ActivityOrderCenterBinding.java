/*
 * Typed view holder for the activity_order_center layout. It exposes the layout's back ImageView,
 * MagicIndicator tab strip and ViewPager2 as final fields, and offers static factories that
 * inflate or bind the layout. The inflate overloads without a component, and bindDefault, fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive already resolved, and _localFieldCount goes unchanged to ViewDataBinding as
   * the number of observed fields the subclass tracks.
   */
  public ActivityOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MagicIndicator tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, but the binding is still what comes
    // back, not the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderCenterBinding)bind(component, view, R.layout.activity_order_center);
  }

  public static ActivityOrderCenterBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityOrderCenterBinding)inflateInternal(inflater, R.layout.activity_order_center, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout detached, so the caller must add
    // the root view itself.
    return (ActivityOrderCenterBinding)inflateInternal(inflater, R.layout.activity_order_center, null, false, component);
  }
}
