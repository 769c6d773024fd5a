package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.weltaza.voice.R;

/**
 * Abstract holder for activity_black_list. ActivityPrivateChatBinding fills these same fields from
 * privatechat ids, so a field name need not match the id that fills it.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {

  @H
  public final View line;

  @H
  public final ImageView backButton;

  @H
  public final TextView titleView;

  @H
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass views by position, so line, backButton, titleView and recyclerView must stay
   * in this order.
   */
  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView backButton, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.backButton = backButton;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @H
  public static ActivityBlackListBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.bA());
  }

  @H
  public static ActivityBlackListBinding inflate(@H LayoutInflater inflater) {
    return inflate(inflater, m_2.bA());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@H View view, @I Object component) {
    return (ActivityBlackListBinding)ViewDataBinding.a(component, view, R.layout.activity_black_list);
  }

  public static ActivityBlackListBinding bind(@H View view) {
    return bind(view, m_2.bA());
  }

  @Deprecated
  @H
  public static ActivityBlackListBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (ActivityBlackListBinding)ViewDataBinding.a(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @H
  public static ActivityBlackListBinding inflate(@H LayoutInflater inflater, @I Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ActivityBlackListBinding)ViewDataBinding.a(inflater, R.layout.activity_black_list, null, false, component);
  }
}
