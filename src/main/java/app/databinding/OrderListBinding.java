/*
 * Fills FragmentOrderListBinding with a SmartRefreshLayout, a MaterialHeader, a RecyclerView and a
 * LinearLayout, and keeps the root ConstraintLayout here. mapBindings builds a five-slot array
 * from sViewsWithIds, and the constructor casts the slots into the base constructor's order. The
 * remaining overrides hold only a dirty flag, since the binding has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListBinding extends FragmentOrderListBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from com.welvavan.potato.R, except ll_empty_layout, which uses com.weltaza.voice.R.
        // Either way, the slot numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.ll_empty_layout, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1L so the binding is pending until executeBindings first zeroes it; invalidateAll
     * resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OrderListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slot order: bindings[4], ll_empty_layout, comes first
        // and bindings[1], swipeRefreshLayout, last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (MaterialHeader) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[1]);

        // Slot 0 is the root view mapBindings found, and the cast requires that root to be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; with no bound data, that pass only clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
