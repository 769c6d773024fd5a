/*
 * Holds the views of the item_gift_detail layout as public final fields, each set once in the
 * constructor. It also provides static factories that either inflate that layout or bind a tree
 * already built from it. The shorter overloads delegate to the longer ones with DataBindingUtil's
 * default component, and the single-argument inflate also supplies no parent and no attachment.
 * Every path reaches ViewDataBinding with the item_gift_detail id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class GiftDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView giftImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  /**
   * A subclass must pass the views in this exact order. The two View-typed slots, _root and line,
   * could be swapped without a compile error.
   */
  public GiftDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View line, ShapeableImageView giftImage, AppCompatTextView nameText,
      TextView priceText, TextView countText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.line = line;
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.descText = descText;
  }

  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root. Passing false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout is not a
    // GiftDetailItemBinding.
    return (GiftDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.item_gift_detail);
  }

  public static GiftDetailItemBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GiftDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GiftDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (GiftDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_detail, null, false, bindingComponent);
  }
}
