/*
 * Binds a header layout whose four named views plus root fill the fields of OrderToolbarBinding.
 * As in the other concrete bindings, the two-argument constructor has mapBindings fill a five-slot
 * array from the id table, and the three-argument constructor casts and passes the slots upward.
 * For example, tv_order_id maps to slot 4, and bindings[4] becomes orderIdText. No variables are
 * bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class OrderHeaderBinding extends OrderToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Here the imported R is the other module's, so line and tv_order_id are written with the
        // full com.weltaza.voice prefix.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.line, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_order_id, 4);
    }

    /**
     * Set to 0x1 by invalidateAll during construction; non-zero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot (4) plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Slot 0 holds the root ConstraintLayout, kept in a field of this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until invalidateAll runs again.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }
}
