/*
 * Holds typed references to the three text views of item_user_detail_information_other and offers
 * static inflate and bind methods. Inflation ends in ViewDataBinding.inflateInternal and binding
 * ends in ViewDataBinding.bind, both with R.layout.item_user_detail_information_other, and each
 * result is cast to this abstract type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class UserDetailInformationOtherBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView tvAge;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvConstellation;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Stores the three views found by the subclass. The first three arguments go to ViewDataBinding.
   */
  public UserDetailInformationOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAge, AppCompatTextView tvConstellation, AppCompatTextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvSignature = tvSignature;
  }

  /**
   * Fills in the default component and defers to the four-argument overload, which names the
   * layout.
   */
  @androidx.annotation.NonNull
  public static UserDetailInformationOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This ends as an inflation with root null and attachToRoot false.
   */
  @androidx.annotation.NonNull
  public static UserDetailInformationOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailInformationOtherBinding bindWith(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_user_detail_information_other.
    return (UserDetailInformationOtherBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_detail_information_other);
  }

  public static UserDetailInformationOtherBinding bind(@androidx.annotation.NonNull View view) {
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserDetailInformationOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When root is given, it supplies the layout parameters. attachToRoot decides whether the
    // inflated view is also added to root.
    return (UserDetailInformationOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_other, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserDetailInformationOtherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (UserDetailInformationOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_other, null, false, bindingComponent);
  }
}
