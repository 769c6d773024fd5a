/*
 * Exposes the one bound view of dialog_room_gifts, a RecyclerView, to code that inflates or binds
 * that layout. The constructor stores it in a public final field. The static factories go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_room_gifts id before
 * casting to this class.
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

import com.weltaza.voice.R;

/**
 * DataBinding 框架自动生成，用来运行脚手架代码
 */
public abstract class RoomGiftsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the list view once; the final field means it cannot be replaced afterwards.
   */
  public RoomGiftsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RoomGiftsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomGiftsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomGiftsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of dialog_room_gifts, since this layout id picks the binding that is
    // created.
    return (RoomGiftsDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_room_gifts);
  }

  public static RoomGiftsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomGiftsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (RoomGiftsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_gifts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RoomGiftsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout parameters.
    return (RoomGiftsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_gifts, null, false, component);
  }
}
