package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * View holder for R.layout.item_user_detail_information_other. Each view field is final and is set
 * only by the constructor.
 */
public abstract class UserDetailInformationOtherBinding extends ViewDataBinding {
  @b.b.H
  public final AppCompatTextView tvAge;

  @b.b.H
  public final AppCompatTextView tvConstellation;

  @b.b.H
  public final AppCompatTextView tvSignature;

  /**
   * Subclasses must pass the three text views in this order: age, constellation, signature. The
   * parent receives only the component, the root and the local field count.
   */
  public UserDetailInformationOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAge, AppCompatTextView tvConstellation, AppCompatTextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvSignature = tvSignature;
  }

  @b.b.H
  public static UserDetailInformationOtherBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
  }

  @b.b.H
  public static UserDetailInformationOtherBinding inflate(@b.b.H LayoutInflater inflater) {
    return inflate(inflater, b.o.m_2.bA());
  }

  @Deprecated
  public static UserDetailInformationOtherBinding bindWith(@b.b.H View view,
      @b.b.I Object bindingComponent) {
    // The result is cast to this type, so the view must come from
    // item_user_detail_information_other.
    return (UserDetailInformationOtherBinding)ViewDataBinding.a(bindingComponent, view, R.layout.item_user_detail_information_other);
  }

  public static UserDetailInformationOtherBinding bind(@b.b.H View view) {
    return bindWith(view, b.o.m_2.bA());
  }

  @Deprecated
  @b.b.H
  public static UserDetailInformationOtherBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
    return (UserDetailInformationOtherBinding)ViewDataBinding.a(inflater, R.layout.item_user_detail_information_other, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.H
  public static UserDetailInformationOtherBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I Object bindingComponent) {
    // This overload has no parent and never attaches, so the caller must add the returned root to
    // a hierarchy.
    return (UserDetailInformationOtherBinding)ViewDataBinding.a(inflater, R.layout.item_user_detail_information_other, null, false, bindingComponent);
  }
}
