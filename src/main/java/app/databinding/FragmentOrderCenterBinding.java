/*
 * Typed view holder for the fragment_order_center layout, giving direct access to its
 * MagicIndicator tab strip and its ViewPager2. The plain inflate overloads and bindDefault pass
 * DataBindingUtil's default component on to the deprecated overloads. Those inflate or bind the
 * layout by its id through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Both views are resolved before construction; FragmentOrderCenterBindingImpl takes them from
   * slots 1 and 2 of its bindings array.
   */
  public FragmentOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent, and the binding is still
    // returned rather than the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCenterBinding)bind(component, view, R.layout.fragment_order_center);
  }

  public static FragmentOrderCenterBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentOrderCenterBinding)inflateInternal(inflater, R.layout.fragment_order_center, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return (FragmentOrderCenterBinding)inflateInternal(inflater, R.layout.fragment_order_center, null, false, component);
  }
}
