/*
 * Concrete binding for the logoff-application layout. It fills the view fields of
 * FragmentLogoffApplyLogoffBinding from a 25-slot array and keeps the ScrollView root as its own
 * field. The static table assigns each view id a slot, mapBindings walks the root tree to fill
 * those slots, and the second constructor casts each slot and hands it to the parent. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings, and no variable or observed
 * field feeds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class LogoffApplyLogoffBinding extends FragmentLogoffApplyLogoffBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots are grouped by row, four consecutive slots per row for the layout, status icon, text
    // and hint. For example, register time uses slots 2 to 5 and account disputes uses 18 to 21.
    // The last three views take slots 22 to 24.
    sViewsWithIds.put(R.id.ll_apply_logoff, 1);
    sViewsWithIds.put(R.id.rl_register_time, 2);
    sViewsWithIds.put(R.id.iv_register_time_status, 3);
    sViewsWithIds.put(R.id.tv_register_time, 4);
    sViewsWithIds.put(R.id.tv_register_time_hint, 5);
    sViewsWithIds.put(R.id.rl_account_safe, 6);
    sViewsWithIds.put(R.id.iv_account_safe_status, 7);
    sViewsWithIds.put(R.id.tv_account_safe, 8);
    sViewsWithIds.put(R.id.tv_account_safe_hint, 9);
    sViewsWithIds.put(R.id.rl_income_clear, 10);
    sViewsWithIds.put(R.id.iv_income_clear_status, 11);
    sViewsWithIds.put(R.id.tv_income_clear, 12);
    sViewsWithIds.put(R.id.tv_income_clear_hint, 13);
    sViewsWithIds.put(R.id.rl_order_finish, 14);
    sViewsWithIds.put(R.id.iv_order_finish_status, 15);
    sViewsWithIds.put(R.id.tv_order_finish, 16);
    sViewsWithIds.put(R.id.tv_order_finish_hint, 17);
    sViewsWithIds.put(R.id.rl_account_disputes, 18);
    sViewsWithIds.put(R.id.iv_account_disputes_status, 19);
    sViewsWithIds.put(R.id.tv_account_disputes, 20);
    sViewsWithIds.put(R.id.tv_account_disputes_hint, 21);
    sViewsWithIds.put(R.id.tv_apply_logoff, 22);
    sViewsWithIds.put(R.id.cb_agree, 23);
    sViewsWithIds.put(R.id.tv_agreement, 24);
  }

  // views
  @NonNull
  public final ScrollView rootScrollView;

  public LogoffApplyLogoffBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 25 is slot 0 for the root plus slots 1 to 24 from the table above. A new id here needs
    // this count raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public LogoffApplyLogoffBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. For example,
    // agreeCheckBox comes from slot 23 (cb_agree), accountDisputesStatusIcon from slot 19, and
    // registerTimeText and registerTimeHint end the list with slots 4 and 5. A mismatch either
    // throws ClassCastException or silently binds a field to the wrong view. The 0 becomes the
    // parent's _localFieldCount.
    super(bindingComponent, root, 0, (CheckBox) bindings[23], (ImageView) bindings[19],
        (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[15],
        (ImageView) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[18],
        (RelativeLayout) bindings[6], (RelativeLayout) bindings[10],
        (RelativeLayout) bindings[14], (RelativeLayout) bindings[2], (TextView) bindings[20],
        (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[9],
        (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[17],
        (TextView) bindings[4], (TextView) bindings[5]);
    this.rootScrollView = (ScrollView) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on root.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, so setting it marks the whole layout for rebinding and replaces
      // the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any variableId and stores nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The lock pairs with invalidateAll and hasPendingBindings. After this runs,
      // hasPendingBindings reports false until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
