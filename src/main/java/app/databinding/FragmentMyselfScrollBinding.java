/*
 * Concrete binding for a layout whose root is a ScrollView. It locates the views once through
 * mapBindings, hands them to FragmentMyselfNewBinding and keeps the root ScrollView itself. The
 * layout binds no variables and observes no fields, so the dirty flag only tracks one bit:
 * invalidateAll sets it and executeBindings clears it without touching any view. Construction runs
 * in a fixed order: map the views, pass them to the superclass, clear the root's tag, register the
 * binding on the root, then call invalidateAll to schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * Extends the abstract holder instead of ViewDataBinding directly, so code that takes a
 * FragmentMyselfNewBinding can receive this class.
 */
public class FragmentMyselfScrollBinding extends FragmentMyselfNewBinding {

  /**
   * Null because the layout has no included layouts to map; mapBindings accepts null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; the ids cover slots 1 to 71, leaving slot
   * 0 for the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the indexes the constructor reads: cl_user_info goes to slot 1 here,
    // and bindings[1] becomes clUserInfo below.
    sViewsWithIds.put(R.id.cl_user_info, 1);
    sViewsWithIds.put(com.welvavan.potato.R.id.iv_avatar, 2);
    sViewsWithIds.put(com.welvavan.potato.R.id.iv_avatar_frame, 3);
    sViewsWithIds.put(R.id.tv_user_name, 4);
    sViewsWithIds.put(R.id.iv_sex, 5);
    sViewsWithIds.put(R.id.tv_edit_user_info, 6);
    sViewsWithIds.put(R.id.iv_rich_medal, 7);
    sViewsWithIds.put(R.id.iv_charm_medal, 8);
    sViewsWithIds.put(R.id.iv_recharge_medal, 9);
    sViewsWithIds.put(R.id.iv_online_medal, 10);
    sViewsWithIds.put(R.id.tv_account_id, 11);
    sViewsWithIds.put(com.welvavan.potato.R.id.tv_copy, 12);
    sViewsWithIds.put(R.id.iv_jump, 13);
    sViewsWithIds.put(R.id.cl_attention, 14);
    sViewsWithIds.put(R.id.tv_attention_num, 15);
    sViewsWithIds.put(R.id.tv_attention, 16);
    sViewsWithIds.put(R.id.line_1, 17);
    sViewsWithIds.put(R.id.cl_fans, 18);
    sViewsWithIds.put(R.id.tv_fans_num, 19);
    sViewsWithIds.put(R.id.tv_fans, 20);
    sViewsWithIds.put(R.id.line_2, 21);
    sViewsWithIds.put(R.id.cl_browse, 22);
    sViewsWithIds.put(R.id.tv_browse_num, 23);
    sViewsWithIds.put(R.id.tv_browse, 24);
    sViewsWithIds.put(R.id.cl_user_diamond, 25);
    sViewsWithIds.put(R.id.tv_diamond, 26);
    sViewsWithIds.put(R.id.tv_diamond_num, 27);
    sViewsWithIds.put(R.id.cl_user_crystal, 28);
    sViewsWithIds.put(R.id.tv_crystal, 29);
    sViewsWithIds.put(R.id.tv_crystal_num, 30);
    sViewsWithIds.put(R.id.cl_sign_and_guild, 31);
    sViewsWithIds.put(R.id.cl_myself_sign, 32);
    sViewsWithIds.put(R.id.iv_myself_sign, 33);
    sViewsWithIds.put(R.id.tv_myself_sign, 34);
    sViewsWithIds.put(R.id.tv_myself_sign_hint, 35);
    sViewsWithIds.put(R.id.iv_jump_sign, 36);
    sViewsWithIds.put(R.id.line_3, 37);
    sViewsWithIds.put(R.id.cl_myself_guild, 38);
    sViewsWithIds.put(R.id.iv_myself_guild, 39);
    sViewsWithIds.put(R.id.tv_myself_guild, 40);
    sViewsWithIds.put(R.id.tv_myself_guild_hint, 41);
    sViewsWithIds.put(R.id.iv_jump_guild, 42);
    sViewsWithIds.put(R.id.cl_big_god_and_order, 43);
    sViewsWithIds.put(R.id.cl_myself_big_god, 44);
    sViewsWithIds.put(R.id.iv_big_god, 45);
    sViewsWithIds.put(R.id.tv_big_god, 46);
    sViewsWithIds.put(R.id.iv_jump_big_god, 47);
    sViewsWithIds.put(R.id.line_4, 48);
    sViewsWithIds.put(R.id.cl_myself_order_center, 49);
    sViewsWithIds.put(R.id.iv_order, 50);
    sViewsWithIds.put(R.id.tv_order, 51);
    sViewsWithIds.put(R.id.iv_jump_order_center, 52);
    sViewsWithIds.put(R.id.cl_other, 53);
    sViewsWithIds.put(R.id.cl_myself_diamond, 54);
    sViewsWithIds.put(R.id.iv_myself_diamond, 55);
    sViewsWithIds.put(R.id.tv_myself_diamond, 56);
    sViewsWithIds.put(R.id.iv_jump_diamond, 57);
    sViewsWithIds.put(R.id.line_5, 58);
    sViewsWithIds.put(R.id.cl_myself_backpack, 59);
    sViewsWithIds.put(R.id.iv_myself_backpack, 60);
    sViewsWithIds.put(R.id.tv_myself_backpack, 61);
    sViewsWithIds.put(R.id.iv_jump_backpack, 62);
    sViewsWithIds.put(R.id.line_6, 63);
    sViewsWithIds.put(R.id.cl_myself_level, 64);
    sViewsWithIds.put(R.id.iv_myself_level, 65);
    sViewsWithIds.put(R.id.tv_myself_level, 66);
    sViewsWithIds.put(R.id.iv_jump_level, 67);
    sViewsWithIds.put(R.id.cl_setting, 68);
    sViewsWithIds.put(R.id.iv_myself_setting, 69);
    sViewsWithIds.put(R.id.tv_myself_setting, 70);
    sViewsWithIds.put(R.id.iv_jump_setting, 71);
  }

  // views
  @NonNull
  public final ScrollView rootScrollView;

  // variables
  public long mDirtyFlags = -1L;

  /**
   * Builds the binding from an inflated root: mapBindings walks the view tree once and returns 72
   * slots, with index 0 the root and 1 to 71 the ids listed above, which the second constructor
   * then unpacks.
   */
  public FragmentMyselfScrollBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 72 , sIncludes, sViewsWithIds));
  }

  /**
   * bindings must be that 72-slot array; each slot is cast to the type the superclass parameter
   * expects, so a view of another type in a slot throws ClassCastException here.
   */
  public FragmentMyselfScrollBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding registers no observable fields. The casts follow
    // the superclass parameter order, not slot order: bindings[14] (cl_attention) is the first
    // argument and becomes clAttention, and bindings[43] (cl_big_god_and_order) is the second.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[67]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[71]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[60]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[69]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[48]
        , (android.view.View) bindings[58]
        , (android.view.View) bindings[63]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root, kept here as the ScrollView because the superclass has no field for it.
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag once the view has been captured in the field.
    this.rootScrollView.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings; until that runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x1, the only bit this class uses, instead of ORing it in, then
   * queues a rebind through requestRebind.
   */
  @Override
  public void invalidateAll() {
    // Locking on this keeps the write to mDirtyFlags from interleaving with the read-and-clear in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, that is, after invalidateAll and before executeBindings has drained
   * the flags; the starting value of -1 also counts as pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Nothing is stored for any id; the method reports true for every variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields there is nothing to mark dirty, so every change report returns false
   * and triggers no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags under the lock, so a later invalidateAll starts from zero; the
   * copied value is not used because no view here depends on a variable.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

}
