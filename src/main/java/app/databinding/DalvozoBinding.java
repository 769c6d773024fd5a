/*
 * Holds typed references to the views of the fragment_dalvozo layout and offers static ways to
 * create or look up such a holder. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_dalvozo, and bindWith ends in ViewDataBinding.bind with the same id. Each
 * returned object is cast to this abstract type. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so only those and
 * bindWith name the layout.
 */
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
  @androidx.annotation.NonNull
  public final Group groupTop;

  @androidx.annotation.NonNull
  public final Group groupBottom;

  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView rvList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  /**
   * Stores the views that the subclass has already located in the layout. The first three
   * arguments go unchanged to ViewDataBinding, where _localFieldCount is the number of observed
   * fields the subclass tracks.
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

  @androidx.annotation.NonNull
  public static DalvozoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This adds the default component, and the two-argument overload then inflates with root null
   * and attachToRoot false. The returned root view therefore has no parent yet.
   */
  @androidx.annotation.NonNull
  public static DalvozoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DalvozoBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_dalvozo.
    return (DalvozoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dalvozo);
  }

  /**
   * Gets the binding for a view that already exists by passing the default component to bindWith.
   */
  public static DalvozoBinding bind(@androidx.annotation.NonNull View view) {
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DalvozoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When root is given, it supplies the layout parameters for the inflated view. attachToRoot
    // decides whether the view is also added to root.
    return (DalvozoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dalvozo, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DalvozoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return (DalvozoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dalvozo, null, false, bindingComponent);
  }
}
