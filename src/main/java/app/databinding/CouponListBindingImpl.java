/*
 * Concrete binding for the coupon list layout declared by AccompanyOrderCouponListBinding. The
 * two-argument constructor walks root with mapBindings into a 10-slot array, placing each view
 * whose id appears in sViewsWithIds at its slot. The three-argument constructor casts slots 1 to 9
 * into the parent's nine view fields and keeps slot 0 as rootLayout. The dirty-flag methods only
 * track a pending rebind, since no variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class CouponListBindingImpl extends AccompanyOrderCouponListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come from two different R classes. Each maps to one slot from 1 to 9, with slot 0
        // left for the root.
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_back_click, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.split_titlebar_bottom, 5);
        sViewsWithIds.put(R.id.tv_empty_tip, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 8);
        sViewsWithIds.put(R.id.rv_coupon_list, 9);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2 (iv_back) becomes
        // ivBack, slot 9 (rv_coupon_list) becomes recyclerView and slot 7 becomes
        // swipeRefreshLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialHeader) bindings[8]
            , (RecyclerView) bindings[9]
            , (View) bindings[5]
            , (SmartRefreshLayout) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links root to this binding, and
        // invalidateAll then requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock, which makes hasPendingBindings false. No view is updated
     * because nothing is bound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
