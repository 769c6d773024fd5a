package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.weltaza.voice.R;

/**
 * Abstract holder for dialog_capsule_new. The fourteen option images are separate final fields,
 * not a collection.
 */
public abstract class DialogCapsuleNewBinding extends ViewDataBinding {

  @H
  public final ConstraintLayout rootLayout;

  @H
  public final HorizontalScrollView scrollView;

  @H
  public final AppCompatImageView ivOption1;

  @H
  public final AppCompatImageView ivOption2;

  @H
  public final AppCompatImageView ivOption3;

  @H
  public final AppCompatImageView ivOption4;

  @H
  public final AppCompatImageView ivOption5;

  @H
  public final AppCompatImageView ivOption6;

  @H
  public final AppCompatImageView ivOption7;

  @H
  public final AppCompatImageView ivOption8;

  @H
  public final AppCompatImageView ivOption9;

  @H
  public final AppCompatImageView ivOption10;

  @H
  public final AppCompatImageView ivOption11;

  @H
  public final AppCompatImageView ivOption12;

  @H
  public final AppCompatImageView ivOption13;

  @H
  public final AppCompatImageView ivOption14;

  @H
  public final AppCompatTextView titleView;

  @H
  public final AppCompatTextView subtitleView;

  @H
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

  @H
  public static DialogCapsuleNewBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.bA());
  }

  @H
  public static DialogCapsuleNewBinding inflate(@H LayoutInflater inflater) {
    return inflate(inflater, m_2.bA());
  }

  @Deprecated
  public static DialogCapsuleNewBinding bind(@H View view, @I Object component) {
    // If the returned binding is not a DialogCapsuleNewBinding, this cast throws
    // ClassCastException.
    return (DialogCapsuleNewBinding)ViewDataBinding.a(component, view, R.layout.dialog_capsule_new);
  }

  public static DialogCapsuleNewBinding bind(@H View view) {
    return bind(view, m_2.bA());
  }

  @Deprecated
  @H
  public static DialogCapsuleNewBinding inflate(@H LayoutInflater inflater, @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (DialogCapsuleNewBinding)ViewDataBinding.a(inflater, R.layout.dialog_capsule_new, root, attachToRoot, component);
  }

  @Deprecated
  @H
  public static DialogCapsuleNewBinding inflate(@H LayoutInflater inflater, @I Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached.
    return (DialogCapsuleNewBinding)ViewDataBinding.a(inflater, R.layout.dialog_capsule_new, null, false, component);
  }
}
