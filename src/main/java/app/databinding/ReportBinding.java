/*
 * Holds typed references to the views of the activity_report layout, including a RadioGroup of
 * four RadioButton choices, a text input and a submit text view. All inflate and bind paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_report, and each
 * result is cast to this abstract type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class ReportBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText etInput;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final RadioGroup rbGroup;

  @androidx.annotation.NonNull
  public final RadioButton rbInvolveGambling;

  @androidx.annotation.NonNull
  public final RadioButton rbInvolveOther;

  @androidx.annotation.NonNull
  public final RadioButton rbInvolvePolitics;

  @androidx.annotation.NonNull
  public final RadioButton rbInvolvePorn;

  @androidx.annotation.NonNull
  public final View toolbar;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views found by the subclass. Because the fields are final, they stay fixed for the
   * life of the binding. The first three arguments go to ViewDataBinding.
   */
  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, View line, RadioGroup rbGroup, RadioButton rbInvolveGambling,
      RadioButton rbInvolveOther, RadioButton rbInvolvePolitics, RadioButton rbInvolvePorn,
      View toolbar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.line = line;
    this.rbGroup = rbGroup;
    this.rbInvolveGambling = rbInvolveGambling;
    this.rbInvolveOther = rbInvolveOther;
    this.rbInvolvePolitics = rbInvolvePolitics;
    this.rbInvolvePorn = rbInvolvePorn;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @androidx.annotation.NonNull
  public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. The two-argument overload then inflates with no parent
   * and attachToRoot false.
   */
  @androidx.annotation.NonNull
  public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is given R.layout.activity_report, so the cast holds only for a view
   * inflated from that layout.
   */
  @Deprecated
  public static ReportBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (ReportBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_report);
  }

  /**
   * Uses the default component to get the binding for an existing view.
   */
  public static ReportBinding bind(@androidx.annotation.NonNull View view) {
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // When root is given, it supplies the layout parameters for the inflated view. attachToRoot
    // decides whether the view is also added to root.
    return (ReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument overload called with root null and attachToRoot false.
    return (ReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, bindingComponent);
  }
}
