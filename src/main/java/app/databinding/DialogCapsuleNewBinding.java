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

/**
 * Abstract holder for dialog_capsule_new. The fourteen option images are separate final fields,
 * not a collection.
 */
public abstract class DialogCapsuleNewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final AppCompatImageView ivOption4;

  @NonNull
  public final AppCompatImageView ivOption5;

  @NonNull
  public final AppCompatImageView ivOption6;

  @NonNull
  public final AppCompatImageView ivOption7;

  @NonNull
  public final AppCompatImageView ivOption8;

  @NonNull
  public final AppCompatImageView ivOption9;

  @NonNull
  public final AppCompatImageView ivOption10;

  @NonNull
  public final AppCompatImageView ivOption11;

  @NonNull
  public final AppCompatImageView ivOption12;

  @NonNull
  public final AppCompatImageView ivOption13;

  @NonNull
  public final AppCompatImageView ivOption14;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final View dividerView;

  /**
   * Subclasses pass views by position. The fourteen AppCompatImageView parameters share one type,
   * as do titleView and subtitleView, so reordering them compiles but shows the wrong view. The
   * caller must follow this exact order.
   */
  public DialogCapsuleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HorizontalScrollView scrollView, AppCompatImageView ivOption1,
      AppCompatImageView ivOption2, AppCompatImageView ivOption3, AppCompatImageView ivOption4,
      AppCompatImageView ivOption5, AppCompatImageView ivOption6, AppCompatImageView ivOption7,
      AppCompatImageView ivOption8, AppCompatImageView ivOption9, AppCompatImageView ivOption10,
      AppCompatImageView ivOption11, AppCompatImageView ivOption12,
      AppCompatImageView ivOption13, AppCompatImageView ivOption14, AppCompatTextView titleView,
      AppCompatTextView subtitleView, View dividerView) {
    // super() runs first, and after that each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOption5 = ivOption5;
    this.ivOption6 = ivOption6;
    this.ivOption7 = ivOption7;
    this.ivOption8 = ivOption8;
    this.ivOption9 = ivOption9;
    this.ivOption10 = ivOption10;
    this.ivOption11 = ivOption11;
    this.ivOption12 = ivOption12;
    this.ivOption13 = ivOption13;
    this.ivOption14 = ivOption14;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCapsuleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // If the returned binding is not a DialogCapsuleNewBinding, this cast throws
    // ClassCastException.
    return (DialogCapsuleNewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_capsule_new);
  }

  public static DialogCapsuleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCapsuleNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capsule_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCapsuleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return (DialogCapsuleNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_capsule_new, null, false, component);
  }
}
