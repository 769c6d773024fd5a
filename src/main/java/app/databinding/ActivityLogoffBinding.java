package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * Holds the views of R.layout.activity_logoff: flContainer, a line view and a toolbar typed only
 * as View.
 */
public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @H
  public final FrameLayout flContainer;

  @H
  public final View line;

  @H
  public final View toolbar;

  /**
   * Pass views in the order flContainer, line, toolbar. line and toolbar are both View, so
   * swapping them still compiles.
   */
  public ActivityLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, View line, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.line = line;
    this.toolbar = toolbar;
  }

  @H
  public static ActivityLogoffBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static ActivityLogoffBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // Null parent and attachToRoot false, so the caller attaches the root.
    return (ActivityLogoffBinding) ViewDataBinding.a(inflater, R.layout.activity_logoff, null, false, component);
  }

  @H
  public static ActivityLogoffBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static ActivityLogoffBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (ActivityLogoffBinding) ViewDataBinding.a(inflater, R.layout.activity_logoff, root, attachToRoot, component);
  }

  /**
   * The view should be the root of R.layout.activity_logoff.
   */
  public static ActivityLogoffBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static ActivityLogoffBinding bindLayout(@H View view, @I Object component) {
    return (ActivityLogoffBinding) ViewDataBinding.a(component, view, R.layout.activity_logoff);
  }
}
