/*
 * Declares the view fields of the fragment_logoff_apply_logoff layout together with static entry
 * points that produce a binding for it. The inflate methods build a new view tree from the layout,
 * and the bind methods attach a binding to a tree that already exists. The short overloads fill in
 * DataBindingUtil's default component, and the one-argument inflate also fills in a null parent
 * with attachToRoot false. Every entry point ends in a ViewDataBinding call keyed by the same
 * layout id and casts the result to this type. Because the class is abstract, a subclass must pass
 * every view to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentLogoffApplyLogoffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView accountDisputesStatusIcon;

  @NonNull
  public final ImageView accountSafeStatusIcon;

  @NonNull
  public final ImageView incomeClearStatusIcon;

  @NonNull
  public final ImageView orderFinishStatusIcon;

  @NonNull
  public final ImageView registerTimeStatusIcon;

  @NonNull
  public final LinearLayout applyLogoffLayout;

  @NonNull
  public final RelativeLayout accountDisputesLayout;

  @NonNull
  public final RelativeLayout accountSafeLayout;

  @NonNull
  public final RelativeLayout incomeClearLayout;

  @NonNull
  public final RelativeLayout orderFinishLayout;

  @NonNull
  public final RelativeLayout registerTimeLayout;

  @NonNull
  public final TextView accountDisputesText;

  @NonNull
  public final TextView accountDisputesHint;

  @NonNull
  public final TextView accountSafeText;

  @NonNull
  public final TextView accountSafeHint;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView applyLogoffText;

  @NonNull
  public final TextView incomeClearText;

  @NonNull
  public final TextView incomeClearHint;

  @NonNull
  public final TextView orderFinishText;

  @NonNull
  public final TextView orderFinishHint;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final TextView registerTimeHint;

  /**
   * A subclass must pass the views in exactly this parameter order, because the parameters are
   * matched by position rather than by name. Swapping two arguments of the same type would compile
   * but point a field at the wrong view. _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  public FragmentLogoffApplyLogoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheckBox, ImageView accountDisputesStatusIcon,
      ImageView accountSafeStatusIcon, ImageView incomeClearStatusIcon,
      ImageView orderFinishStatusIcon, ImageView registerTimeStatusIcon,
      LinearLayout applyLogoffLayout, RelativeLayout accountDisputesLayout,
      RelativeLayout accountSafeLayout, RelativeLayout incomeClearLayout,
      RelativeLayout orderFinishLayout, RelativeLayout registerTimeLayout,
      TextView accountDisputesText, TextView accountDisputesHint, TextView accountSafeText,
      TextView accountSafeHint, TextView agreementText, TextView applyLogoffText,
      TextView incomeClearText, TextView incomeClearHint, TextView orderFinishText,
      TextView orderFinishHint, TextView registerTimeText, TextView registerTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.accountDisputesStatusIcon = accountDisputesStatusIcon;
    this.accountSafeStatusIcon = accountSafeStatusIcon;
    this.incomeClearStatusIcon = incomeClearStatusIcon;
    this.orderFinishStatusIcon = orderFinishStatusIcon;
    this.registerTimeStatusIcon = registerTimeStatusIcon;
    this.applyLogoffLayout = applyLogoffLayout;
    this.accountDisputesLayout = accountDisputesLayout;
    this.accountSafeLayout = accountSafeLayout;
    this.incomeClearLayout = incomeClearLayout;
    this.orderFinishLayout = orderFinishLayout;
    this.registerTimeLayout = registerTimeLayout;
    this.accountDisputesText = accountDisputesText;
    this.accountDisputesHint = accountDisputesHint;
    this.accountSafeText = accountSafeText;
    this.accountSafeHint = accountSafeHint;
    this.agreementText = agreementText;
    this.applyLogoffText = applyLogoffText;
    this.incomeClearText = incomeClearText;
    this.incomeClearHint = incomeClearHint;
    this.orderFinishText = orderFinishText;
    this.orderFinishHint = orderFinishHint;
    this.registerTimeText = registerTimeText;
    this.registerTimeHint = registerTimeHint;
  }

  @NonNull
  public static FragmentLogoffApplyLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoffApplyLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which passes a null parent and false. The returned root
    // view is therefore not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoffApplyLogoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type or a subclass of it.
    // Any other type throws ClassCastException.
    return (FragmentLogoffApplyLogoffBinding)ViewDataBinding.bind(component, view, R.layout.fragment_logoff_apply_logoff);
  }

  public static FragmentLogoffApplyLogoffBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffApplyLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated inflate forms use the same layout id as bind. A tree inflated here therefore
    // maps to the same binding type that bind would return.
    return (FragmentLogoffApplyLogoffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_apply_logoff, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLogoffApplyLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (FragmentLogoffApplyLogoffBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_apply_logoff, null, false, bindingComponent);
  }
}
