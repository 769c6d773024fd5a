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

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.weltaza.voice.R;

/**
 * Same fields and types as FragmentUserMedalBinding, but bound to fragment_user_mount. The two
 * classes share no type, so neither can stand in for the other.
 */
public abstract class FragmentUserMountBinding extends ViewDataBinding {

  @H
  public final ConstraintLayout clBottom;

  @H
  public final ConstraintLayout clContent;

  @H
  public final ImageView ivNoData;

  @H
  public final RecyclerView recyclerView;

  @H
  public final SwipeRefreshLayout refreshLayout;

  @H
  public final TextView tvExpire;

  @H
  public final TextView tvNoData;

  @H
  public final TextView tvUsing;

  @H
  public final View viewSplit;

  /**
   * Views arrive by position. Reordering the three TextViews or the two ConstraintLayouts compiles
   * but swaps what each field holds.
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

  @H
  public static FragmentUserMountBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.bA());
  }

  @H
  public static FragmentUserMountBinding inflate(@H LayoutInflater inflater) {
    return inflate(inflater, m_2.bA());
  }

  @Deprecated
  public static FragmentUserMountBinding bind(@H View view, @I Object component) {
    // If the returned binding is not a FragmentUserMountBinding, this cast throws
    // ClassCastException.
    return (FragmentUserMountBinding)ViewDataBinding.a(component, view, R.layout.fragment_user_mount);
  }

  public static FragmentUserMountBinding bind(@H View view) {
    return bind(view, m_2.bA());
  }

  @Deprecated
  @H
  public static FragmentUserMountBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (FragmentUserMountBinding)ViewDataBinding.a(inflater, R.layout.fragment_user_mount, root, attachToRoot, component);
  }

  @Deprecated
  @H
  public static FragmentUserMountBinding inflate(@H LayoutInflater inflater, @I Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return (FragmentUserMountBinding)ViewDataBinding.a(inflater, R.layout.fragment_user_mount, null, false, component);
  }
}
