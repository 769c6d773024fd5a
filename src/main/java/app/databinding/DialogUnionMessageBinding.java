package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * Holds the title, online count, close and action views of R.layout.dialog_union_message, together
 * with the SmartRefreshLayout, its header and the RecyclerView.
 */
public abstract class DialogUnionMessageBinding extends ViewDataBinding {
  @H
  public final Group actionGroup;

  @H
  public final ImageView actionIcon;

  @H
  public final AppCompatImageView ivClose;

  @H
  public final MaterialHeader refreshHeader;

  @H
  public final RecyclerView rvList;

  @H
  public final ConstraintLayout rootLayout;

  @H
  public final SmartRefreshLayout swipeRefreshLayout;

  @H
  public final AppCompatTextView tvOnlineCount;

  @H
  public final AppCompatTextView tvTitle;

  /**
   * rootLayout is the first view parameter although its field is declared sixth. Callers pass
   * arguments by position, so they must follow this parameter order, not the field order.
   */
  public DialogUnionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group actionGroup, ImageView actionIcon,
      AppCompatImageView ivClose, MaterialHeader refreshHeader, RecyclerView rvList,
      SmartRefreshLayout swipeRefreshLayout, AppCompatTextView tvOnlineCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.actionIcon = actionIcon;
    this.ivClose = ivClose;
    this.refreshHeader = refreshHeader;
    this.rvList = rvList;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTitle = tvTitle;
  }

  @H
  public static DialogUnionMessageBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static DialogUnionMessageBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // Null parent and attachToRoot false return a view with no parent.
    return (DialogUnionMessageBinding) ViewDataBinding.a(inflater, R.layout.dialog_union_message, null, false, component);
  }

  @H
  public static DialogUnionMessageBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static DialogUnionMessageBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (DialogUnionMessageBinding) ViewDataBinding.a(inflater, R.layout.dialog_union_message, root, attachToRoot, component);
  }

  /**
   * Binds with m_2.bA() as the component. The view should be the root of this layout.
   */
  public static DialogUnionMessageBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static DialogUnionMessageBinding bindLayout(@H View view,
      @I Object component) {
    return (DialogUnionMessageBinding) ViewDataBinding.a(component, view, R.layout.dialog_union_message);
  }
}
