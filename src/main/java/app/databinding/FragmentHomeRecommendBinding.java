package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract holder for fragment_home_recommend. Fields are final and are filled once, by position,
 * from the subclass constructor.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {

  @H
  public final Banner banner;

  @H
  public final ConstraintLayout ctlTabContainer;

  @H
  public final ImageView ivCreateRoom;

  @H
  public final ImageView ivJumpRank;

  @H
  public final MagicIndicator miTabs;

  @H
  public final MaterialHeader refreshHeader;

  @H
  public final RecyclerView rvHotRecommend;

  @H
  public final SmartRefreshLayout swipeRefreshLayout;

  @H
  public final AppCompatTextView tvHotRecommendRoom;

  @H
  public final SafeTouchViewPager vpRoomRecommend;

  /**
   * FragmentHomeRecommendBindingImpl passes array slots in exactly this parameter order. Swapping
   * ivCreateRoom and ivJumpRank, which share a type, would compile and bind the wrong images.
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

  @H
  public static FragmentHomeRecommendBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.bA());
  }

  @H
  public static FragmentHomeRecommendBinding inflate(@H LayoutInflater inflater) {
    return inflate(inflater, m_2.bA());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@H View view, @I Object component) {
    // If the returned binding is not a FragmentHomeRecommendBinding, this cast throws
    // ClassCastException.
    return (FragmentHomeRecommendBinding)ViewDataBinding.a(component, view, R.layout.fragment_home_recommend);
  }

  public static FragmentHomeRecommendBinding bind(@H View view) {
    return bind(view, m_2.bA());
  }

  @Deprecated
  @H
  public static FragmentHomeRecommendBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (FragmentHomeRecommendBinding)ViewDataBinding.a(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @H
  public static FragmentHomeRecommendBinding inflate(@H LayoutInflater inflater, @I Object component) {
    // The root is null and attachToRoot is false, so the inflated view has no parent and the
    // caller must attach it.
    return (FragmentHomeRecommendBinding)ViewDataBinding.a(inflater, R.layout.fragment_home_recommend, null, false, component);
  }
}
