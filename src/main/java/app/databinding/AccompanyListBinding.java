/*
 * Binds a layout whose root is a SmartRefreshLayout to the three view fields of
 * FragmentHomePlayWithTabBinding. A static id-to-slot table drives mapBindings, the second
 * constructor casts the resulting array into the superclass arguments, and construction ends by
 * marking the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class AccompanyListBinding extends FragmentHomePlayWithTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 has no entry. refresh_header fills slot 1 and rv_accompany_list fills slot 2, and
        // they come from different R classes. Each slot number must match the cast index in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_header, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_accompany_list, 2);
    }

    public AccompanyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AccompanyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[1] becomes refreshHeader,
        // bindings[2] becomes rvAccompanyList and bindings[0] becomes swipeRefreshLayout.
        super(bindingComponent, root, 0
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer below, so the all-ones mDirtyFlags becomes 1
        // before construction ends.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
