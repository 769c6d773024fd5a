package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * View holder for R.layout.item_user_detail_medal, with one image view and one text view. Both are
 * final and are set once by the constructor.
 */
public abstract class UserDetailMedalBinding extends ViewDataBinding {
  @b.b.H
  public final ImageView ivMedal;

  @b.b.H
  public final TextView tvMedalName;

  public UserDetailMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, TextView tvMedalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvMedalName = tvMedalName;
  }

  @b.b.H
  public static UserDetailMedalBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I ViewGroup root, boolean attachToRoot) {
    // This overload uses the component from b.o.m_2.bA() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
  }

  @b.b.H
  public static UserDetailMedalBinding inflate(@b.b.H LayoutInflater inflater) {
    return inflate(inflater, b.o.m_2.bA());
  }

  @Deprecated
  public static UserDetailMedalBinding bindWith(@b.b.H View view,
      @b.b.I Object bindingComponent) {
    // The cast holds only for a view inflated from item_user_detail_medal.
    return (UserDetailMedalBinding)ViewDataBinding.a(bindingComponent, view, R.layout.item_user_detail_medal);
  }

  public static UserDetailMedalBinding bind(@b.b.H View view) {
    return bindWith(view, b.o.m_2.bA());
  }

  @Deprecated
  @b.b.H
  public static UserDetailMedalBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
    return (UserDetailMedalBinding)ViewDataBinding.a(inflater, R.layout.item_user_detail_medal, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.H
  public static UserDetailMedalBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I Object bindingComponent) {
    // No parent is given, so the returned root is not attached anywhere.
    return (UserDetailMedalBinding)ViewDataBinding.a(inflater, R.layout.item_user_detail_medal, null, false, bindingComponent);
  }
}
