/*
 * Declares typed references to nine views of the fragment_user_mount layout, with the same field
 * set as the medal binding. These are two constraint containers, a swipe-to-refresh layout holding
 * a recycler list, an empty-state image and text, two text views and a divider. Static inflate and
 * bind methods pass R.layout.fragment_user_mount to the data binding library and cast the result.
 * The plain overloads supply DataBindingUtil's default component. The constructor only stores
 * views found by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class FragmentUserMountBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUsing;

  @NonNull
  public final View viewSplit;

  /**
   * clBottom and clContent share a type, as do tvExpire, tvNoData and tvUsing. Arguments given out
   * of order compile yet bind the wrong views.
   */
  public FragmentUserMountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContent, ImageView ivNoData,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvExpire,
      TextView tvNoData, TextView tvUsing, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExpire = tvExpire;
    this.tvNoData = tvNoData;
    this.tvUsing = tvUsing;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static FragmentUserMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent with attachToRoot false lends layout parameters to the root without attaching
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMountBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the library's mapper to return this binding type for the view's layout, or the cast
    // throws ClassCastException.
    return (FragmentUserMountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_mount);
  }

  public static FragmentUserMountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUserMountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_mount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserMountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes are not applied.
    return (FragmentUserMountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_mount, null, false, component);
  }
}
