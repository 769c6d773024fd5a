/*
 * Declares typed references to nineteen views of the dialog_capsule_new layout: a coin container,
 * a banner scroller, fourteen image views, two text views and a title bar background view. It also
 * gives static ways to inflate that layout or bind to a view already inflated from it. Each
 * non-deprecated inflate or bind passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls the data binding library with R.layout.dialog_capsule_new
 * and casts the result. Views are only stored by the constructor; a subclass that walks the
 * inflated tree supplies them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class DialogCapsuleNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout ctlCoin;

  @NonNull
  public final HorizontalScrollView hsvBanner;

  @NonNull
  public final AppCompatImageView ivAnimationToggle;

  @NonNull
  public final AppCompatImageView ivOpenOnce;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivOpenHundred;

  @NonNull
  public final AppCompatImageView ivOpenTen;

  @NonNull
  public final AppCompatImageView ivCoinAdd;

  @NonNull
  public final AppCompatImageView ivCoinTag;

  @NonNull
  public final AppCompatImageView ivCycleLight;

  @NonNull
  public final AppCompatImageView ivMachine;

  @NonNull
  public final AppCompatImageView ivMachineCover;

  @NonNull
  public final AppCompatImageView ivSwitchCapsule;

  @NonNull
  public final AppCompatImageView ivPrize;

  @NonNull
  public final AppCompatImageView ivPrizePool;

  @NonNull
  public final AppCompatTextView tvBannerContent;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final View viewBgTitleBar;

  /**
   * Subclasses pass views by position. The fourteen AppCompatImageView parameters share one type,
   * as do tvBannerContent and tvCoin, so reordering them compiles but shows the wrong view. The
   * caller must follow this exact order.
   */
  public DialogCapsuleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCoin, HorizontalScrollView hsvBanner, AppCompatImageView ivAnimationToggle,
      AppCompatImageView ivOpenOnce, AppCompatImageView ivRecord, AppCompatImageView ivRule,
      AppCompatImageView ivOpenHundred, AppCompatImageView ivOpenTen, AppCompatImageView ivCoinAdd,
      AppCompatImageView ivCoinTag, AppCompatImageView ivCycleLight, AppCompatImageView ivMachine,
      AppCompatImageView ivMachineCover, AppCompatImageView ivSwitchCapsule,
      AppCompatImageView ivPrize, AppCompatImageView ivPrizePool, AppCompatTextView tvBannerContent,
      AppCompatTextView tvCoin, View viewBgTitleBar) {
    // The base class receives the binding component, root and local field count before any view is
    // stored. The assignments below copy each argument into its same-named final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCoin = ctlCoin;
    this.hsvBanner = hsvBanner;
    this.ivAnimationToggle = ivAnimationToggle;
    this.ivOpenOnce = ivOpenOnce;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivOpenHundred = ivOpenHundred;
    this.ivOpenTen = ivOpenTen;
    this.ivCoinAdd = ivCoinAdd;
    this.ivCoinTag = ivCoinTag;
    this.ivCycleLight = ivCycleLight;
    this.ivMachine = ivMachine;
    this.ivMachineCover = ivMachineCover;
    this.ivSwitchCapsule = ivSwitchCapsule;
    this.ivPrize = ivPrize;
    this.ivPrizePool = ivPrizePool;
    this.tvBannerContent = tvBannerContent;
    this.tvCoin = tvCoin;
    this.viewBgTitleBar = viewBgTitleBar;
  }

  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters for the
    // dialog root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, because the
    // overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCapsuleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the library to map the view's layout to this binding type. Any other
    // binding type throws ClassCastException here.
    return (DialogCapsuleNewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_capsule_new);
  }

  public static DialogCapsuleNewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the layout id fixed to
    // dialog_capsule_new.
    return (DialogCapsuleNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capsule_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCapsuleNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capsule_new, null, false, component);
  }
}
