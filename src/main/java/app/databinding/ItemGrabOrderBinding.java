/*
 * Holds typed references to the views of item_grab_order: a shared tvTime and two mirrored halves
 * whose fields end in L and R. Each half has its own outer and card ConstraintLayouts, a
 * CircleImageView, a ShapeableImageView, title, info and place-order TextViews, a divider View and
 * a Barrier. The static factories inflate through ViewDataBinding.inflateInternal or bind an
 * existing root through ViewDataBinding.bind, then cast the result. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass passes all nineteen views into the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.CircleImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemGrabOrderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is not drawn. It takes its position from the edge of the views it
   * references, so other views can be constrained to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrierL;

  @NonNull
  public final Barrier barrierR;

  /**
   * The card layout nested inside itemL, as opposed to the outer half itself.
   */
  @NonNull
  public final ConstraintLayout itemCardL;

  @NonNull
  public final ConstraintLayout itemCardR;

  @NonNull
  public final ConstraintLayout itemL;

  @NonNull
  public final ConstraintLayout itemR;

  @NonNull
  public final CircleImageView ivAvatarL;

  @NonNull
  public final CircleImageView ivAvatarR;

  @NonNull
  public final View lineL;

  @NonNull
  public final View lineR;

  @NonNull
  public final ShapeableImageView sivSkillIconL;

  @NonNull
  public final ShapeableImageView sivSkillIconR;

  @NonNull
  public final TextView tvBigGodInfoL;

  @NonNull
  public final TextView tvBigGodInfoR;

  @NonNull
  public final TextView tvPlaceOrderL;

  @NonNull
  public final TextView tvPlaceOrderR;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleL;

  @NonNull
  public final TextView tvTitleR;

  /**
   * The order here is alphabetical within each pair, not the order in the layout. The fields
   * include seven TextViews and four ConstraintLayouts, so a subclass that passes two of the same
   * type in the wrong order still compiles and wires the wrong views.
   */
  public ItemGrabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierL, Barrier barrierR, ConstraintLayout itemCardL, ConstraintLayout itemCardR,
      ConstraintLayout itemL, ConstraintLayout itemR, CircleImageView ivAvatarL,
      CircleImageView ivAvatarR, View lineL, View lineR, ShapeableImageView sivSkillIconL,
      ShapeableImageView sivSkillIconR, TextView tvBigGodInfoL, TextView tvBigGodInfoR,
      TextView tvPlaceOrderL, TextView tvPlaceOrderR, TextView tvTime, TextView tvTitleL,
      TextView tvTitleR) {
    // The superclass must be set up before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierL = barrierL;
    this.barrierR = barrierR;
    this.itemCardL = itemCardL;
    this.itemCardR = itemCardR;
    this.itemL = itemL;
    this.itemR = itemR;
    this.ivAvatarL = ivAvatarL;
    this.ivAvatarR = ivAvatarR;
    this.lineL = lineL;
    this.lineR = lineR;
    this.sivSkillIconL = sivSkillIconL;
    this.sivSkillIconR = sivSkillIconR;
    this.tvBigGodInfoL = tvBigGodInfoL;
    this.tvBigGodInfoR = tvBigGodInfoR;
    this.tvPlaceOrderL = tvPlaceOrderL;
    this.tvPlaceOrderR = tvPlaceOrderR;
    this.tvTime = tvTime;
    this.tvTitleL = tvTitleL;
    this.tvTitleR = tvTitleR;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component and inflates with no parent.
   */
  @NonNull
  public static ItemGrabOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrabOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root, for example in a
    // list row container.
    return (ItemGrabOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grab_order, null, false, component);
  }

  @NonNull
  public static ItemGrabOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrabOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload finishes here or in the two-argument form, both with
    // item_grab_order.
    return (ItemGrabOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grab_order, root, attachToRoot, component);
  }

  public static ItemGrabOrderBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrabOrderBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_grab_order tree for the cast to hold.
    return (ItemGrabOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_grab_order);
  }
}
