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
 * Abstract view holder for the fragment_user_medal layout. Every field is final and is set once,
 * in the constructor, from views the subclass passes.
 */
public abstract class FragmentUserMedalBinding extends ViewDataBinding {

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
   * The subclass passes views by position. Reordering parameters of the same type, such as
   * tvExpire, tvNoData and tvUsing, still compiles but swaps the views.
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

  @H
  public static FragmentUserMedalBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.bA());
  }

  @H
  public static FragmentUserMedalBinding inflate(@H LayoutInflater inflater) {
    return inflate(inflater, m_2.bA());
  }

  @Deprecated
  public static FragmentUserMedalBinding bind(@H View view, @I Object component) {
    return (FragmentUserMedalBinding)ViewDataBinding.a(component, view, R.layout.fragment_user_medal);
  }

  public static FragmentUserMedalBinding bind(@H View view) {
    return bind(view, m_2.bA());
  }

  @Deprecated
  @H
  public static FragmentUserMedalBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (FragmentUserMedalBinding)ViewDataBinding.a(inflater, R.layout.fragment_user_medal, root, attachToRoot, component);
  }

  @Deprecated
  @H
  public static FragmentUserMedalBinding inflate(@H LayoutInflater inflater, @I Object component) {
    // With no parent, the root is null and attachToRoot is false, so the returned view is not
    // attached to anything.
    return (FragmentUserMedalBinding)ViewDataBinding.a(inflater, R.layout.fragment_user_medal, null, false, component);
  }
}
