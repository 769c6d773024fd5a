/*
 * Holds five views of the fragment_back_pack_god_coupon layout and provides the static factories
 * that inflate or bind it. The five views are a SmartRefreshLayout, its MaterialHeader, a
 * RecyclerView, and an ImageView and TextView. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 * FragmentBackPackGodCouponBindingImpl maps the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class FragmentBackPackGodCouponBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
public final ImageView emptyImage;
  @androidx.annotation.NonNull
public final MaterialHeader refreshHeader;
  @androidx.annotation.NonNull
public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
public final SmartRefreshLayout swipeRefreshLayout;
  @androidx.annotation.NonNull
public final TextView emptyText;
  /**
   * Views are stored by position; the ImageView and TextView come first and last, so a subclass
   * must follow this order.
   */
  public FragmentBackPackGodCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView emptyImage, MaterialHeader refreshHeader, RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout,
      TextView emptyText) {
    // The local field count sizes the base class's observable-listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyText = emptyText;
  }
  @androidx.annotation.NonNull
  public static FragmentBackPackGodCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBackPackGodCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackPackGodCouponBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from fragment_back_pack_god_coupon.
    return (FragmentBackPackGodCouponBinding)bind(component, view, R.layout.fragment_back_pack_god_coupon);
  }

  public static FragmentBackPackGodCouponBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component, which stays null unless the app set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentBackPackGodCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal returns the binding created for this layout id, narrowed here by the cast.
    return (FragmentBackPackGodCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_back_pack_god_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentBackPackGodCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, the same as the single-inflater overload.
    return (FragmentBackPackGodCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_back_pack_god_coupon, null, false, component);
  }
}
