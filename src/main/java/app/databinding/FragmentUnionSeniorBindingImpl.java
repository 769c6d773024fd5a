/*
 * Maps the union senior layout's views into a 5-slot array and passes them to the base class,
 * while tracking rebind state in dirtyFlags. mapBindings walks the view tree, and sViewsWithIds
 * fixes each id's slot, which the array constructor reads back. With no bound variables,
 * invalidateAll sets a flag and requests a rebind, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class FragmentUnionSeniorBindingImpl extends FragmentUnionSeniorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 4 are assigned here. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tv_senior_count, 1);
        // swipeRefreshLayout and refresh_header come from com.welvavan.potato.R. They must match
        // the ids in the layout.
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public FragmentUnionSeniorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 equals the highest slot, 4, plus one. A new id at slot 5 would need this raised to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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
            // True after construction or invalidateAll, and false once executeBindings has cleared
            // the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. requestRebind is called after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentUnionSeniorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 becomes refreshHeader, slot 4
        // rvList, slot 2 swipeRefreshLayout and slot 1 tvSeniorCount. Each cast must match the
        // view's class in the layout.
        super(bindingComponent, view, 0, (MaterialHeader) bindings[3], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root. setRootTag then ties this binding to the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks dirty and schedules a rebind, which for this layout only resets dirtyFlags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
