/*
 * Concrete binding for item_grab_order. The static sViewsWithIds table gives the nineteen view ids
 * slots 1 to 19, ViewDataBinding.mapBindings fills a 20-element array from the root, and the
 * second constructor casts each slot into the parent's constructor. Slot 0 is kept as the root
 * ConstraintLayout. The layout has no variables, so mDirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGrabOrderBindingImpl extends ItemGrabOrderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is tv_time, slots 2 to 10 are the left half and slots 11 to 19 the right half. Both
    // halves use the same sequence, so left slot n matches right slot n+9. For example,
    // iv_avatar_l is 3 and iv_avatar_r is 12, and barrier_l is 8 and barrier_r is 17.
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.item_l, 2);
    sViewsWithIds.put(R.id.iv_avatar_l, 3);
    sViewsWithIds.put(R.id.item_card_l, 4);
    sViewsWithIds.put(R.id.tv_title_l, 5);
    sViewsWithIds.put(R.id.siv_skill_icon_l, 6);
    sViewsWithIds.put(R.id.tv_big_god_info_l, 7);
    sViewsWithIds.put(R.id.barrier_l, 8);
    sViewsWithIds.put(R.id.line_l, 9);
    sViewsWithIds.put(R.id.tv_place_order_l, 10);
    sViewsWithIds.put(R.id.item_r, 11);
    sViewsWithIds.put(R.id.iv_avatar_r, 12);
    sViewsWithIds.put(R.id.item_card_r, 13);
    sViewsWithIds.put(R.id.tv_title_r, 14);
    sViewsWithIds.put(R.id.siv_skill_icon_r, 15);
    sViewsWithIds.put(R.id.tv_big_god_info_r, 16);
    sViewsWithIds.put(R.id.barrier_r, 17);
    sViewsWithIds.put(R.id.line_r, 18);
    sViewsWithIds.put(R.id.tv_place_order_r, 19);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, becomes 1 when the constructor calls invalidateAll, and is 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ItemGrabOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 = the root in slot 0 plus nineteen listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ItemGrabOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order. barrierL is
    // slot 8 but goes first, and tvTime is slot 1 but comes third from last, before tvTitleL (5)
    // and tvTitleR (14).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.welvavan.potato.view.CircleImageView) bindings[3]
        , (com.welvavan.potato.view.CircleImageView) bindings[12]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[18]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // Resetting under the lock makes hasPendingBindings return false. No view changes.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind, called outside the lock, schedules a pass that runs executeBindings.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object object) {
    // Returns true for any index and does not store the object.
    return true;
  }

}
