package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View holder for R.layout.fragment_room. The six view fields are final and are set only by the
 * constructor.
 */
public abstract class RoomBinding extends ViewDataBinding {
  @b.b.H
  public final Banner banner;

  @b.b.H
  public final Group groupOperation;

  @b.b.H
  public final CircleIndicator indicator;

  @b.b.H
  public final ImageView ivSearch;

  @b.b.H
  public final MagicIndicator tabs;

  @b.b.H
  public final SafeTouchViewPager vp;

  /**
   * The views arrive in alphabetical field order: banner, groupOperation, indicator, ivSearch,
   * tabs, vp. Subclasses must keep this order when mapping slots to arguments.
   */
  public RoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Group groupOperation, CircleIndicator indicator, ImageView ivSearch,
      MagicIndicator tabs, SafeTouchViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.groupOperation = groupOperation;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.tabs = tabs;
    this.vp = vp;
  }

  @b.b.H
  public static RoomBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot) {
    // This overload supplies the component from b.o.m_2.bA(). Only the four-argument overload
    // names the layout.
    return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
  }

  @b.b.H
  public static RoomBinding inflate(@b.b.H LayoutInflater inflater) {
    return inflate(inflater, b.o.m_2.bA());
  }

  @Deprecated
  public static RoomBinding bindWith(@b.b.H View view, @b.b.I Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_room.
    return (RoomBinding)ViewDataBinding.a(bindingComponent, view, R.layout.fragment_room);
  }

  public static RoomBinding bind(@b.b.H View view) {
    return bindWith(view, b.o.m_2.bA());
  }

  @Deprecated
  @b.b.H
  public static RoomBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot, @b.b.I Object bindingComponent) {
    return (RoomBinding)ViewDataBinding.a(inflater, R.layout.fragment_room, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.H
  public static RoomBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I Object bindingComponent) {
    // This inflates with no parent and never attaches.
    return (RoomBinding)ViewDataBinding.a(inflater, R.layout.fragment_room, null, false, bindingComponent);
  }
}
