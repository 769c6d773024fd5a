/*
 * Holds the views of the dialog_union_information layout, which include an edit field, a close
 * icon, an avatar, a divider and four text views. Each view is stored in a public final field set
 * once by the constructor. Static factories either inflate the layout or bind to a tree built from
 * it. The shorter overloads fill in DataBindingUtil's default component, and the one-argument
 * inflate also fills in a null parent with attachToRoot false. All paths reach ViewDataBinding
 * with the dialog_union_information id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class UnionInformationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Views are matched by position. The four AppCompatTextView parameters share a type, so swapping
   * any two of them compiles but mislabels the dialog's texts.
   */
  public UnionInformationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, AppCompatImageView closeIcon,
      ShapeableImageView avatarImage, View divider, AppCompatTextView cancelText,
      AppCompatTextView tvConfirm, AppCompatTextView tvTitle, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.closeIcon = closeIcon;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.cancelText = cancelText;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.contentText = contentText;
  }

  @NonNull
  public static UnionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog tree is added to root. With false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnionInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root view, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnionInformationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not this type or a
    // subclass.
    return (UnionInformationDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_union_information);
  }

  public static UnionInformationDialogBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UnionInformationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_information, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UnionInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (UnionInformationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_information, null, false, bindingComponent);
  }
}
