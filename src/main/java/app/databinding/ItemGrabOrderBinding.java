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

import b.b.H;
import b.b.I;
import b.o.m_2;

/**
 * Holds the views of R.layout.item_grab_order as a left set and a right set, each field carrying
 * an L or R suffix. tvTime is the only view not split per side.
 */
public abstract class ItemGrabOrderBinding extends ViewDataBinding {
  @H
  public final Barrier barrierL;

  @H
  public final Barrier barrierR;

  @H
  public final ConstraintLayout itemCardL;

  @H
  public final ConstraintLayout itemCardR;

  @H
  public final ConstraintLayout itemL;

  @H
  public final ConstraintLayout itemR;

  @H
  public final CircleImageView ivAvatarL;

  @H
  public final CircleImageView ivAvatarR;

  @H
  public final View lineL;

  @H
  public final View lineR;

  @H
  public final ShapeableImageView sivSkillIconL;

  @H
  public final ShapeableImageView sivSkillIconR;

  @H
  public final TextView tvBigGodInfoL;

  @H
  public final TextView tvBigGodInfoR;

  @H
  public final TextView tvPlaceOrderL;

  @H
  public final TextView tvPlaceOrderR;

  @H
  public final TextView tvTime;

  @H
  public final TextView tvTitleL;

  @H
  public final TextView tvTitleR;

  /**
   * Views arrive by position, so their order here must match the slots ItemGrabOrderBindingImpl
   * casts. Many pairs share a type, such as barrierL and barrierR, so swapping two parameters
   * still compiles but binds the wrong side.
   */
  public ItemGrabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierL, Barrier barrierR, ConstraintLayout itemCardL, ConstraintLayout itemCardR,
      ConstraintLayout itemL, ConstraintLayout itemR, CircleImageView ivAvatarL,
      CircleImageView ivAvatarR, View lineL, View lineR, ShapeableImageView sivSkillIconL,
      ShapeableImageView sivSkillIconR, TextView tvBigGodInfoL, TextView tvBigGodInfoR,
      TextView tvPlaceOrderL, TextView tvPlaceOrderR, TextView tvTime, TextView tvTitleL,
      TextView tvTitleR) {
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
   * Supplies m_2.bA() as the component and inflates with no parent.
   */
  @H
  public static ItemGrabOrderBinding inflateLayout(@H LayoutInflater inflater) {
    return inflateLayout(inflater, m_2.bA());
  }

  @Deprecated
  @H
  public static ItemGrabOrderBinding inflateLayout(@H LayoutInflater inflater,
      @I Object component) {
    // A null parent with attachToRoot false returns a detached view. The caller must add it to a
    // hierarchy itself.
    return (ItemGrabOrderBinding) ViewDataBinding.a(inflater, R.layout.item_grab_order, null, false, component);
  }

  @H
  public static ItemGrabOrderBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, m_2.bA());
  }

  @Deprecated
  @H
  public static ItemGrabOrderBinding inflateLayout(@H LayoutInflater inflater,
      @I ViewGroup root, boolean attachToRoot, @I Object component) {
    return (ItemGrabOrderBinding) ViewDataBinding.a(inflater, R.layout.item_grab_order, root, attachToRoot, component);
  }

  /**
   * The view passed in should be the root of R.layout.item_grab_order, since that is the layout id
   * this call binds against.
   */
  public static ItemGrabOrderBinding bindLayout(@H View view) {
    return bindLayout(view, m_2.bA());
  }

  @Deprecated
  public static ItemGrabOrderBinding bindLayout(@H View view, @I Object component) {
    return (ItemGrabOrderBinding) ViewDataBinding.a(component, view, R.layout.item_grab_order);
  }
}
