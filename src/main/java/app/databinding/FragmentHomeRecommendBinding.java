/*
 * Declares typed references to ten views of the fragment_home_recommend layout. They include a
 * banner, a tab indicator, a pull-to-refresh layout with its header, a recycler list and a view
 * pager. Static methods inflate that layout or bind to an already inflated view. Non-deprecated
 * overloads add DataBindingUtil's default component and call their deprecated counterparts, which
 * pass R.layout.fragment_home_recommend to the data binding library and cast the result to this
 * type. The constructor stores views only; its caller looks them up and picks which view fills
 * each parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout ctlTabContainer;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final ImageView ivJumpRank;

  @NonNull
  public final MagicIndicator miTabs;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvHotRecommendRoom;

  @NonNull
  public final SafeTouchViewPager vpRoomRecommend;

  /**
   * Two parameters share the ImageView type, so swapping ivCreateRoom and ivJumpRank compiles but
   * exchanges the views. The argument order must match the field list.
   */
  public FragmentHomeRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout ctlTabContainer, ImageView ivCreateRoom,
      ImageView ivJumpRank, MagicIndicator miTabs, MaterialHeader refreshHeader,
      RecyclerView rvHotRecommend, SmartRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvHotRecommendRoom, SafeTouchViewPager vpRoomRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ctlTabContainer = ctlTabContainer;
    this.ivCreateRoom = ivCreateRoom;
    this.ivJumpRank = ivJumpRank;
    this.miTabs = miTabs;
    this.refreshHeader = refreshHeader;
    this.rvHotRecommend = rvHotRecommend;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHotRecommendRoom = tvHotRecommendRoom;
    this.vpRoomRecommend = vpRoomRecommend;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a given parent still lets its layout parameters apply to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library's mapper returning this type for the view's layout. A binding of any
    // other type fails the cast.
    return (FragmentHomeRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_recommend);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches one of these two deprecated methods, which fix the layout id to
    // fragment_home_recommend.
    return (FragmentHomeRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentHomeRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }
}
