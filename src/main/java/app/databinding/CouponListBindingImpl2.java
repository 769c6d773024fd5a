/*
 * Concrete binding for a coupon-list style layout built on FragmentUserMountBinding. mapBindings
 * fills a nine-slot array: slot 0 is the root SwipeRefreshLayout and slots 1–8 come from the id
 * table. The constructor passes the views by position to the base and tags the root. A
 * lock-guarded dirty flag tracks pending rebinds that, with no expressions, only clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CouponListBindingImpl2 extends FragmentUserMountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1–8 are keyed by view id; slot 0 is absent because it is the root, found without
        // an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.view_split, 4);
        sViewsWithIds.put(R.id.tv_expire, 5);
        sViewsWithIds.put(R.id.tv_using, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
        // Eight ids plus the root make the size of 9 passed to mapBindings below.
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }

    /**
     * Starts with every bit set so the binding is pending from creation; invalidateAll in the
     * constructor resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CouponListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CouponListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root SwipeRefreshLayout, goes to the base together with the other views, so
        // no separate root field is needed here. The cast order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // refreshLayout is the inherited field. Its tag is cleared before setRootTag marks the
        // root with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag bit remains set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports true; the value is not kept and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable change ever reaches this method with something to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically; the snapshot is not used further because
            // there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
