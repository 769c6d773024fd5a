/*
 * Concrete binding for the fragment_back_pack_god_coupon layout with a ConstraintLayout root. The
 * static viewIdMap fixes five id slots, and mapBindings fills a 6-slot array from the inflated
 * root. The constructor casts the slots and passes them to FragmentBackPackGodCouponBinding. With
 * no variables declared, executeBindings only clears the pending flag that the constructor's
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentBackPackGodCouponBindingImpl extends FragmentBackPackGodCouponBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots follow put order. For example, rv_coupon_list takes slot 3 and becomes the
        // recyclerView field, so field names need not match the ids.
        viewIdMap.put(R.id.swipeRefreshLayout, 1);
        viewIdMap.put(R.id.refresh_header, 2);
        viewIdMap.put(com.weltaza.voice.R.id.rv_coupon_list, 3);
        viewIdMap.put(com.weltaza.voice.R.id.iv_no_data, 4);
        viewIdMap.put(com.weltaza.voice.R.id.tv_no_data, 5);
    }
    
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * -1 sets all bits, so a pass counts as pending before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    
    public FragmentBackPackGodCouponBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the root's slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            final long flags = this.dirtyFlags;
            // Clearing to 0 marks the pass done; no view values are set because no variables
            // exist.
            this.dirtyFlags = 0;
            return;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag alone triggers nothing; requestRebind schedules the pass.
        requestRebind();
    }
    
    public FragmentBackPackGodCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass's order: slot 4 (ImageView) first, then 2, 3, 1 and 5. A
        // layout whose view types differ at these slots throws ClassCastException here.
        super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (MaterialHeader) bindings[2]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag from the root, then stores this binding on the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with dirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object value) {
        // Returns true for any id while storing nothing, since the layout has no variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
