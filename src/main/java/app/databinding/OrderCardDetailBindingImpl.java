/*
 * Concrete OrderCardBinding for a ConstraintLayout-rooted order card. Fifteen view ids map to
 * slots 1 through 15, and mapBindings fills a 16-slot array from the inflated tree. The
 * constructor passes fifteen of those slots to the superclass, reordered to fit its parameter
 * list, and keeps slot 0 as rootLayout. Rebinding uses one dirty-flag long under the instance
 * lock; no variables or observed fields exist, so executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OrderCardDetailBindingImpl extends OrderCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the id order here, not the superclass parameter order. For example,
     * couponGroup is slot 10 and titleGroup is slot 1, yet they are the first two constructor
     * arguments.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_title, 1);
        sViewsWithIds.put(R.id.tv_appeal_hint, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.line1, 3);
        sViewsWithIds.put(R.id.iv_game_logo, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_game_count, 7);
        sViewsWithIds.put(R.id.tv_game_unit_price, 8);
        sViewsWithIds.put(R.id.tv_game_unit, 9);
        sViewsWithIds.put(R.id.group_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon_hint, 11);
        sViewsWithIds.put(R.id.tv_coupon, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_coupons_price_hint, 14);
        sViewsWithIds.put(R.id.tv_order_price, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OrderCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. For instance, slot 15
        // (tv_order_price) becomes orderPriceText and slot 5 (tv_user_name) becomes userNameText.
        super(bindingComponent, root, 0
            , (Group) bindings[10]
            , (Group) bindings[1]
            , (ShapeableImageView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        // Clearing the root's tag and then tagging root with this binding lets a later bind on the
        // same view return this instance.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    //rebind dirty conditions
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Swaps the flags to 0 under the lock, so hasPendingBindings turns false. No view receives a
     * value in this method.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
