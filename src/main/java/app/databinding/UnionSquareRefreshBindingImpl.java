/*
 * Concrete binding for the union square list: two ids map to slots 1 and 2, and
 * ViewDataBinding.mapBindings fills a 3-slot array. The root in slot 0 is a SmartRefreshLayout and
 * is passed straight to the parent as swipeRefreshLayout, so this class keeps no separate root
 * field. An unqualified R here is the com.welvavan.potato R class. Like the other bindings, it has
 * no variables or observed fields, so dirtyFlags only marks a pending rebind.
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

public class UnionSquareRefreshBindingImpl extends FragmentUnionSquareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // refresh_header comes from the com.welvavan.potato R class and rv_list from
        // com.weltaza.voice. Each key must be the id the inflated layout actually uses.
        viewsWithIds.put(R.id.refresh_header, 1);
        viewsWithIds.put(com.weltaza.voice.R.id.rv_list, 2);
    }

    public UnionSquareRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public UnionSquareRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[0] is the root, so swipeRefreshLayout is the root view and no other field holds
        // it.
        super(bindingComponent, root, 0, (MaterialHeader) bindings[1],
                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[0]);
        // Clears the tag on the root, then setRootTag ties this binding to that same view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the monitor, then asks for a rebind, which leads to
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroes the flags under the same lock as invalidateAll. Nothing else happens, since
            // there are no expressions.
            this.dirtyFlags = 0;
        }
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so this is never a change to act on.
		return false;
	}
}
