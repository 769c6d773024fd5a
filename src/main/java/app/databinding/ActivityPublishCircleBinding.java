/*
 * Holds final references to the nineteen views of the activity_publish_circle layout and offers
 * the static factories that create or attach this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_publish_circle. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the views from its own binding
 * array and hands them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvavan.potato.view.textview.spedittext.SpEditText;
import com.weltaza.voice.R;

public abstract class ActivityPublishCircleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
public final SpEditText editText;
  @androidx.annotation.NonNull
public final FlexboxLayout flexboxTop;
  @androidx.annotation.NonNull
public final FlexboxLayout flexboxBottom;
  @androidx.annotation.NonNull
public final ImageView imageView;
  @androidx.annotation.NonNull
public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
public final View viewDivider1;
  @androidx.annotation.NonNull
public final View viewDivider2;
  @androidx.annotation.NonNull
public final View viewDivider3;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel1;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel2;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel3;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel4;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel5;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel6;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel7;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel8;
  @androidx.annotation.NonNull
public final AppCompatTextView textLabel9;
  @androidx.annotation.NonNull
public final View viewDivider4;
  @androidx.annotation.NonNull
public final View viewDivider5;
  /**
   * Parameters are assigned strictly by position. Because nine AppCompatTextView and five View
   * parameters share a type, passing two of them swapped still compiles but wires the wrong
   * fields.
   */
  public ActivityPublishCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SpEditText editText, FlexboxLayout flexboxTop, FlexboxLayout flexboxBottom, ImageView imageView, RecyclerView recyclerView,
      View viewDivider1, View viewDivider2, View viewDivider3, AppCompatTextView textLabel1, AppCompatTextView textLabel2,
      AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textLabel5, AppCompatTextView textLabel6,
      AppCompatTextView textLabel7, AppCompatTextView textLabel8, AppCompatTextView textLabel9, View viewDivider4, View viewDivider5
  ) {
    // _localFieldCount tells ViewDataBinding how many observable-field listener slots to keep for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.flexboxTop = flexboxTop;
    this.flexboxBottom = flexboxBottom;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
  }
  @androidx.annotation.NonNull
  public static ActivityPublishCircleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and when attachToRoot
    // is true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPublishCircleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is not attached and its layout parameters are not
    // resolved against any parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCircleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to; the cast assumes the
    // view came from activity_publish_circle.
    return (ActivityPublishCircleBinding)bind(component, view, R.layout.activity_publish_circle);
  }

  public static ActivityPublishCircleBinding bind(@androidx.annotation.NonNull View view) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPublishCircleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for this layout id; the
    // cast narrows it to this type.
    return (ActivityPublishCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_circle, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPublishCircleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, matching the single-inflater overload that forwards here.
    return (ActivityPublishCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_circle, null, false, component);
  }
}
