/*
 * Concrete binding for the like/comment list fragment. The root ConstraintLayout holds a refresh
 * container with a header and a list. The static table gives the three ids slots 1 to 3,
 * mapBindings fills a four-slot array from the root, and the constructor passes slots 2, 3 and 1
 * to the base class. Slot 0 is kept as rootLayout. invalidateAll sets the dirty flags to 1 and
 * requests a rebind; executeBindings only resets them, as the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentLikeCommentBindingImpl extends FragmentLikeCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Here the unqualified resource class supplies the refresh ids, and the list id is
        // qualified. Each value is a slot index below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_like, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public FragmentLikeCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three mapped ids; a new entry in the table needs a larger size
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLikeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (header, list, container), so the slots
        // arrive as 2, 3, 1 rather than in slot order.
        super(bindingComponent, root, 0
            , (MaterialHeader) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
        );
        // The root sits in slot 0 and has no table entry.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observed field is registered, so false is always returned.
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableVariable) {
        return true;
    }
    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so a concurrent invalidateAll is either seen here
        // or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
