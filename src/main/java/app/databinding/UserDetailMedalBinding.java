/*
 * Holds the medal image and name views of item_user_detail_medal and offers static inflate and
 * bind methods. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_user_detail_medal, and each result is cast to this abstract type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class UserDetailMedalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivMedal;

  @androidx.annotation.NonNull
  public final TextView tvMedalName;

  /**
   * Stores the two views found by the subclass. The first three arguments go to ViewDataBinding.
   */
  public UserDetailMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, TextView tvMedalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvMedalName = tvMedalName;
  }

  @androidx.annotation.NonNull
  public static UserDetailMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Defers with the default component, so the result is inflated with root null and attachToRoot
   * false.
   */
  @androidx.annotation.NonNull
  public static UserDetailMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailMedalBinding bindWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_user_detail_medal.
    return (UserDetailMedalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_detail_medal);
  }

  /**
   * Default-component form of bindWith.
   */
  public static UserDetailMedalBinding bind(@androidx.annotation.NonNull View view) {
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserDetailMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When root is given, it supplies the layout parameters. attachToRoot decides whether the
    // inflated view is also added to root.
    return (UserDetailMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_medal, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserDetailMedalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return (UserDetailMedalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_medal, null, false, bindingComponent);
  }
}
