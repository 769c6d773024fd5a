/*
 * Holds the root ConstraintLayout, a RecyclerView and a TextView of the
 * item_user_detail_information_medal layout, plus the static factories that inflate or bind it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Here the root is one of the typed
 * fields, so the subclass passes slot 0 up instead of keeping its own copy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class ItemUserDetailInformationMedalBinding extends ViewDataBinding {
  /**
   * The root is stored here, so ItemUserDetailInformationMedalBindingImpl reaches it through this
   * field after super returns.
   */
  @androidx.annotation.NonNull
public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
public final TextView titleText;
  public ItemUserDetailInformationMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
    // The local field count sizes the base class's observable-listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
  @androidx.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailInformationMedalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_user_detail_information_medal.
    return (ItemUserDetailInformationMedalBinding)bind(component, view, R.layout.item_user_detail_information_medal);
  }

  public static ItemUserDetailInformationMedalBinding bind(@androidx.annotation.NonNull View view) {
    // The default component is null unless the app set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal returns the binding made for this layout id, narrowed by the cast.
    return (ItemUserDetailInformationMedalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_medal, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, matching the single-inflater overload.
    return (ItemUserDetailInformationMedalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_medal, null, false, component);
  }
}
