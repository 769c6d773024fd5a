package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

/**
 * Base binding for item_user_detail_information_medal. The root, the list and the title are
 * exposed as final fields.
 */
public abstract class ItemUserDetailInformationMedalBinding extends ViewDataBinding {
  @lib.annotation.NonNull
public final ConstraintLayout rootLayout;
  @lib.annotation.NonNull
public final RecyclerView recyclerView;
  @lib.annotation.NonNull
public final TextView titleText;
  public ItemUserDetailInformationMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
    // The local field count is passed straight to ViewDataBinding. The Impl subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
  @lib.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from BindingInflater, and the call goes on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @lib.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@lib.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailInformationMedalBinding bind(@lib.annotation.NonNull View view, @lib.annotation.Nullable Object component) {
    // The view must have been inflated from item_user_detail_information_medal, and the cast
    // assumes the binding returned is this type.
    return (ItemUserDetailInformationMedalBinding)bind(component, view, R.layout.item_user_detail_information_medal);
  }

  public static ItemUserDetailInformationMedalBinding bind(@lib.annotation.NonNull View view) {
    return bind(view, lib.databinding.BindingInflater.getDefaultComponent());
  }

  @Deprecated
  @lib.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @lib.annotation.Nullable Object component) {
    return (ItemUserDetailInformationMedalBinding) ViewDataBinding.inflate(inflater, R.layout.item_user_detail_information_medal, root, attachToRoot, component);
  }

  @Deprecated
  @lib.annotation.NonNull
  public static ItemUserDetailInformationMedalBinding inflate(@lib.annotation.NonNull LayoutInflater inflater, @lib.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller is responsible for attaching
    // getRoot().
    return (ItemUserDetailInformationMedalBinding) ViewDataBinding.inflate(inflater, R.layout.item_user_detail_information_medal, null, false, component);
  }
}
