/*
 * Binds the union audit layout, whose root is the SmartRefreshLayout, to
 * UnionAuditFragmentBinding. mapBindings fills three slots, the root plus the two table ids, and
 * the constructor hands them to the superclass. After that, dirtyFlags tracks pending rebinds
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class UnionAuditFragmentBindingImpl extends UnionAuditFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // refresh_header resolves through com.welvavan.potato.R and rv_list through
        // com.weltaza.voice.R. Slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_header, 1);
        viewsWithIds.put(com.weltaza.voice.R.id.rv_list, 2);
    }

    /**
     * The size is 3: the root at slot 0, refresh_header at 1 and rv_list at 2.
     */
    public UnionAuditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Slot 0 goes to swipeRefreshLayout, so this class needs no separate root field. That
     * superclass field is already assigned when its tag is cleared below.
     */
    public UnionAuditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroes the flags under the lock; no view values are written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                long flags = dirtyFlags;
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets one dirty bit and schedules executeBindings; hasPendingBindings stays true until it
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

    /**
     * Returns false for every field change, since the local field count of 0 means no fields are
     * observed.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
