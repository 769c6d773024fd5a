/*
 * Data binding for a layout with nineteen id-bearing views and no binding variables. The
 * constructor walks the inflated view tree once through mapBindings and passes the found views, in
 * the base constructor's parameter order, to DialogCapsuleNewBinding. It then tags the root view
 * with this binding. A dirty-flag long, guarded by the instance lock, tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it. With no expressions and no observed fields, a binding pass only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ActivityCapsuleBindingImpl extends DialogCapsuleNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 19; slot 0 is left
   * out because it holds the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.iv_machine, 1);

    sViewsWithIds.put(R.id.iv_prize_pool, 2);

    sViewsWithIds.put(R.id.iv_machine_cover, 3);

    sViewsWithIds.put(R.id.hsv_banner, 4);

    sViewsWithIds.put(R.id.tv_banner_content, 5);

    sViewsWithIds.put(R.id.iv_cycle_light, 6);

    sViewsWithIds.put(R.id.iv_prize, 7);

    sViewsWithIds.put(R.id.view_bg_title_bar, 8);

    sViewsWithIds.put(R.id.ctl_coin, 9);

    sViewsWithIds.put(R.id.iv_coin_tag, 10);

    sViewsWithIds.put(R.id.iv_coin_add, 11);

    sViewsWithIds.put(R.id.tv_coin, 12);

    sViewsWithIds.put(R.id.iv_capsule_record, 13);

    sViewsWithIds.put(R.id.iv_capsule_animation_toggle, 14);

    sViewsWithIds.put(R.id.iv_capsule_rules, 15);

    sViewsWithIds.put(R.id.iv_price_type, 16);

    sViewsWithIds.put(R.id.iv_capsule_button_once, 17);

    sViewsWithIds.put(R.id.iv_capsule_use_ten_time, 18);

    // The highest slot is 19, so mapBindings below is asked for an array of 20: nineteen ids plus
    // the root.
    sViewsWithIds.put(R.id.iv_capsule_use_onehundred_time, 19);

  }

  @NonNull
  public final ConstraintLayout rootLayout3;

  /**
   * Starts with every bit set, so a new binding counts as pending at once; the constructor's
   * invalidateAll then narrows it to the single bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityCapsuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the slot array in one tree walk; any slot whose id is not found keeps its default
    // null and is passed on as null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ActivityCapsuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast and passed by position, so the order must match the base constructor exactly.
    // Slot 9 (ctl_coin) goes first and slot 8 (view_bg_title_bar) goes last. Reordering either
    // list alone hands views to the wrong fields or fails a cast. The leading 0 is the count of
    // observed local fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.view.View) bindings[8]
        );
    // Slot 0 is the root ConstraintLayout; it is kept here because the base constructor receives
    // only the id-bearing views.
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root. setRootTag then stores this binding on
    // the root view so the binding can be found from that view.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    // rebind dirty flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only flag bit; with no variables there is nothing finer to mark dirty.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value; nothing is stored and no flag is set, so no rebind
    // follows.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so there is never a change to report and never a
    // rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so an invalidateAll that lands after the
    // clear is kept for the next pass. No view is touched because the class holds no binding
    // expressions.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
