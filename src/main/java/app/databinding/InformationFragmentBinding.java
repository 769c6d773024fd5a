/*
 * Gives typed access to the two views of fragment_information, a RecyclerView and a
 * SmartRefreshLayout. A subclass passes them to the constructor, which stores them in public final
 * fields. The static inflate overloads create the layout, and bind wraps an existing root. All of
 * them resolve through the fragment_information layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * DataBinding 框架自动生成，用来运行脚手架代码
 */
public abstract class InformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass the list first and the refresh layout second; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public InformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and forwards. With attachToRoot true the view is
   * added to root; with false, root is used only for layout parameters.
   */
  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of fragment_information, since this layout id selects the binding
    // that is built.
    return (InformationFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_information);
  }

  public static InformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (InformationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InformationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }
}
