/*
 * Holds typed references to the views of dialog_union_message: title and online-count texts, a
 * close icon, an action Group and icon, a SmartRefreshLayout with a MaterialHeader, a RecyclerView
 * list, and the root ConstraintLayout. Unlike the activity bindings in this package, rootLayout is
 * a constructor parameter of this base class. Factories either inflate through inflateInternal or
 * bind to an existing root through bind, then cast the result. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogUnionMessageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Refresh header type from the SmartRefreshLayout library, held next to swipeRefreshLayout.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvOnlineCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order differs from the field order: rootLayout comes first. tvOnlineCount and
   * tvTitle share a type, so a subclass that passes them in the wrong order still compiles.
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

  @NonNull
  public static DialogUnionMessageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnionMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root to a
    // container.
    return (DialogUnionMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_message, null, false, component);
  }

  @NonNull
  public static DialogUnionMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged. Only the component is filled in.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnionMessageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflating overloads end here or in the two-argument form. Both use the same layout
    // id.
    return (DialogUnionMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_message, root, attachToRoot, component);
  }

  /**
   * Binds with DataBindingUtil.getDefaultComponent() as the component. The view should be the root of this layout.
   */
  public static DialogUnionMessageBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnionMessageBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns a binding of this type for dialog_union_message.
    return (DialogUnionMessageBinding) ViewDataBinding.bind(component, view, R.layout.dialog_union_message);
  }
}
