package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * View holder for R.layout.fragment_dalvozo. All eight view fields are final and are set only by
 * the constructor.
 */
public abstract class DalvozoBinding extends ViewDataBinding {
  @b.b.H
  public final Group groupTop;

  @b.b.H
  public final Group groupBottom;

  @b.b.H
  public final ImageView ivCover;

  @b.b.H
  public final ProgressBar progressBar;

  @b.b.H
  public final RecyclerView rvList;

  @b.b.H
  public final SmartRefreshLayout swipeRefreshLayout;

  @b.b.H
  public final TextView tvTitle;

  @b.b.H
  public final TextView tvEmpty;

  /**
   * The order is not alphabetical: groupTop comes before groupBottom, and tvTitle comes before
   * tvEmpty. Each pair shares a type, so swapping one compiles and assigns the wrong view.
   */
  public DalvozoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTop, Group groupBottom, ImageView ivCover, ProgressBar progressBar,
      RecyclerView rvList, SmartRefreshLayout swipeRefreshLayout, TextView tvTitle, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTop = groupTop;
    this.groupBottom = groupBottom;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
  }

  @b.b.H
  public static DalvozoBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot) {
    // This overload passes the component from b.o.m_2.bA(). The four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
  }

  @b.b.H
  public static DalvozoBinding inflate(@b.b.H LayoutInflater inflater) {
    return inflate(inflater, b.o.m_2.bA());
  }

  @Deprecated
  public static DalvozoBinding bindWith(@b.b.H View view, @b.b.I Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_dalvozo.
    return (DalvozoBinding)ViewDataBinding.a(bindingComponent, view, R.layout.fragment_dalvozo);
  }

  public static DalvozoBinding bind(@b.b.H View view) {
    return bindWith(view, b.o.m_2.bA());
  }

  @Deprecated
  @b.b.H
  public static DalvozoBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot, @b.b.I Object bindingComponent) {
    return (DalvozoBinding)ViewDataBinding.a(inflater, R.layout.fragment_dalvozo, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.H
  public static DalvozoBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I Object bindingComponent) {
    // Detached inflation: the parent is null and attachToRoot is false, so the caller places the
    // root.
    return (DalvozoBinding)ViewDataBinding.a(inflater, R.layout.fragment_dalvozo, null, false, bindingComponent);
  }
}
