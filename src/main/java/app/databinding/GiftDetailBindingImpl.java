/*
 * Binds the gift detail layout by locating its views in a 3-slot array and passing them to
 * FragmentGiftDetailBinding. Here the root view is itself the SmartRefreshLayout, so it fills slot
 * 0 and becomes refreshLayout instead of a separate root field. No variables are bound, so the
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiftDetailBindingImpl extends FragmentGiftDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a binding is reported as pending before the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // R here is com.welvavan.potato.R. room_gift_rv comes from the app's R, and both must match
        // the layout.
        sViewsWithIds.put(R.id.refresh_header, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.room_gift_rv, 2);
    }

    public GiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 is the root and slots 1 and 2 come from sViewsWithIds, so the array needs 3
        // entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. requestRebind runs after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public GiftDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes refreshHeader, slot 2 roomGiftRv, and slot 0, the root, becomes
        // refreshLayout.
        super(bindingComponent, view, 0, (MaterialHeader) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[0]);
        // The root is only reachable through refreshLayout, so its tag is cleared here before
        // setRootTag stores this binding on the view.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Marks dirty and schedules a rebind, which here only zeroes dirtyFlags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change triggers a rebind.
        return false;
    }
}
