/*
 * Abstract data binding for the dialog_gift_record layout, exposing its single RecyclerView.
 * Static factories either inflate the layout or bind an existing view. All of them route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, using
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogGiftRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  public DialogGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view exposed, so a subclass passes exactly one view after the local field count.
    this.rv = rv;
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless the app set one via DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_gift_record for the cast to the returned
    // binding to hold.
    return (DialogGiftRecordBinding)ViewDataBinding.bind(component, view, R.layout.dialog_gift_record);
  }

  public static DialogGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, while the binding keeps the layout's own
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_record, null, false, component);
  }
}
