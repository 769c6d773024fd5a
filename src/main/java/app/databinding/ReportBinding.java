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

/**
 * View holder for R.layout.activity_report. The nine view fields are final and are set only by the
 * constructor.
 */
public abstract class ReportBinding extends ViewDataBinding {
  @b.b.H
  public final EditText etInput;

  @b.b.H
  public final View line;

  @b.b.H
  public final RadioGroup rbGroup;

  @b.b.H
  public final RadioButton rbInvolveGambling;

  @b.b.H
  public final RadioButton rbInvolveOther;

  @b.b.H
  public final RadioButton rbInvolvePolitics;

  @b.b.H
  public final RadioButton rbInvolvePorn;

  @b.b.H
  public final View toolbar;

  @b.b.H
  public final TextView tvSubmit;

  /**
   * The radio buttons arrive in alphabetical order: gambling, other, politics, porn. This is not
   * their slot order. Swapping two RadioButton arguments still compiles and runs, but it binds the
   * wrong button to each field.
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

  @b.b.H
  public static ReportBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the component from b.o.m_2.bA() and defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
  }

  @b.b.H
  public static ReportBinding inflate(@b.b.H LayoutInflater inflater) {
    return inflate(inflater, b.o.m_2.bA());
  }

  @Deprecated
  public static ReportBinding bindWith(@b.b.H View view, @b.b.I Object bindingComponent) {
    // The cast holds only for a view inflated from activity_report.
    return (ReportBinding)ViewDataBinding.a(bindingComponent, view, R.layout.activity_report);
  }

  public static ReportBinding bind(@b.b.H View view) {
    return bindWith(view, b.o.m_2.bA());
  }

  @Deprecated
  @b.b.H
  public static ReportBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root,
      boolean attachToRoot, @b.b.I Object bindingComponent) {
    return (ReportBinding)ViewDataBinding.a(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @b.b.H
  public static ReportBinding inflate(@b.b.H LayoutInflater inflater,
      @b.b.I Object bindingComponent) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return (ReportBinding)ViewDataBinding.a(inflater, R.layout.activity_report, null, false, bindingComponent);
  }
}
