/*
 * Declares typed references to nine views of the fragment_user_medal layout. These are two
 * constraint containers, a swipe-to-refresh layout with its recycler list, an empty-state image
 * and text, two more text views and a divider view. Static inflate and bind methods reach the data
 * binding library with R.layout.fragment_user_medal and cast what it returns to this type. The
 * plain overloads add DataBindingUtil's default component. The constructor just stores the views
 * its caller has looked up.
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

public abstract class FragmentUserMedalBinding extends ViewDataBinding {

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
   * Several parameters share a type: two ConstraintLayouts and three TextViews. A caller that
   * swaps them still compiles but binds the wrong views.
   */
  public FragmentUserMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout parameters for the root without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps the view's layout to this binding type.
    return (FragmentUserMedalBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_medal);
  }

  public static FragmentUserMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here to fragment_user_medal, so every inflate path yields this
    // layout.
    return (FragmentUserMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentUserMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_medal, null, false, component);
  }
}
