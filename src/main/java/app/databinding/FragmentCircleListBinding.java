package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

/**
 * Base binding for fragment_circle_list. Its only field is the list view.
 */
public abstract class FragmentCircleListBinding extends ViewDataBinding {
  @lib.annotation.NonNull
public final RecyclerView recyclerView;
  public FragmentCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @lib.annotation.NonNull
  public static FragmentCircleListBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from BindingInflater, and the call goes on to the four-argument
    // overload, which names the layout.
    return inflate(inflater, root, attachToRoot, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @lib.annotation.NonNull
  public static FragmentCircleListBinding inflate(@lib.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleListBinding bind(@lib.annotation.NonNull View view, @lib.annotation.Nullable Object component) {
    // Binds an existing view against fragment_circle_list. The cast assumes the returned binding
    // is this type.
    return (FragmentCircleListBinding)bind(component, view, R.layout.fragment_circle_list);
  }

  public static FragmentCircleListBinding bind(@lib.annotation.NonNull View view) {
    return bind(view, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  @lib.annotation.NonNull
  public static FragmentCircleListBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @lib.annotation.Nullable Object component) {
    return (FragmentCircleListBinding) ViewDataBinding.inflate(inflater, R.layout.fragment_circle_list, root, attachToRoot, component);
  }

  @Deprecated
  @lib.annotation.NonNull
  public static FragmentCircleListBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. The caller must
    // add it to a parent.
    return (FragmentCircleListBinding) ViewDataBinding.inflate(inflater, R.layout.fragment_circle_list, null, false, component);
  }
}
