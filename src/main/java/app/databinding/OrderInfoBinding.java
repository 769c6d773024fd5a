/*
 * Concrete binding for an order-card layout. A static id table places 36 views in slots 1 to 36 of
 * a 37-slot array, and slot 0 holds the root ConstraintLayout. The second constructor casts the 36
 * mapped views into the superclass parameters and keeps the root itself as rootLayout. There are
 * no includes, variables or observed fields. A single dirty flag records pending work:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class OrderInfoBinding extends ItemOrderCardBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot, 1 through 36, and the constructor below reads each of those
        // slots exactly once. Adding a view means adding an entry here and an argument there with
        // the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_create_time, 1);
        sViewsWithIds.put(R.id.tv_order_status, 2);
        // line1 and line3 are named through the fully qualified R class. This refers to the same R
        // that the other entries use through the import.
        sViewsWithIds.put(com.weltaza.voice.R.id.line1, 3);
        sViewsWithIds.put(R.id.view_order_user_info, 4);
        sViewsWithIds.put(R.id.iv_game_logo, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.tv_game_count, 8);
        sViewsWithIds.put(R.id.tv_game_unit_price, 9);
        sViewsWithIds.put(R.id.tv_game_unit, 10);
        sViewsWithIds.put(R.id.group_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupon_hint, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.tv_coupons_price_hint, 15);
        sViewsWithIds.put(R.id.tv_order_price, 16);
        sViewsWithIds.put(R.id.tv_order_info, 17);
        sViewsWithIds.put(com.weltaza.voice.R.id.line3, 18);
        sViewsWithIds.put(R.id.tv_chat_big_god, 19);
        sViewsWithIds.put(R.id.tv_chat_ta, 20);
        sViewsWithIds.put(R.id.tv_cancel_order, 21);
        sViewsWithIds.put(R.id.tv_reject_order, 22);
        sViewsWithIds.put(R.id.tv_get_order, 23);
        sViewsWithIds.put(R.id.tv_pay_order_again, 24);
        sViewsWithIds.put(R.id.tv_chat_customer_service, 25);
        sViewsWithIds.put(R.id.tv_appeal_refund, 26);
        sViewsWithIds.put(R.id.tv_appeal_refund_progress, 27);
        sViewsWithIds.put(R.id.tv_cancel_appeal_refund, 28);
        sViewsWithIds.put(R.id.tv_apply_cancel_service, 29);
        sViewsWithIds.put(R.id.tv_cancel_service, 30);
        sViewsWithIds.put(R.id.tv_delay_service, 31);
        sViewsWithIds.put(R.id.tv_start_service, 32);
        sViewsWithIds.put(R.id.tv_finish_service, 33);
        sViewsWithIds.put(R.id.tv_invite_evaluate, 34);
        sViewsWithIds.put(R.id.tv_evaluate_order, 35);
        sViewsWithIds.put(R.id.tv_look_evaluate, 36);
    }
    /**
     * Holds the root from slot 0, which the superclass constructor does not receive.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 37 is one more than the highest slot, 36, so every index in the table fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37,
                sIncludes, sViewsWithIds));
    }
    public OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. Slot 11
        // (group_coupon) is first, slot 4 (view_order_user_info) is last, and the run of TextView
        // arguments jumps between slots. Arguments of the same type can be swapped without a
        // compile error, so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root. It is cast and stored here rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the layout observes nothing.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock. No view updates follow, because there are no
        // binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
