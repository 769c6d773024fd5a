/*
 * Locates the views of a gift layout with loading, empty and data groups into a 12-slot array and
 * passes them to GiftFragmentBinding. It also keeps rebind state in dirtyFlags. mapBindings walks
 * the view tree, and sViewsWithIds assigns slots 1 to 11, with slot 0 taken by the root
 * ConstraintLayout. The layout binds no variables, so executeBindings only clears the flags that
 * invalidateAll or the initial -1 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class GiftLoadingBindingImpl extends GiftFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each slot number here is the index the array constructor reads back, so changing one
        // slot requires changing the matching cast below.
        sViewsWithIds.put(R.id.group_loading, 1);
        sViewsWithIds.put(R.id.group_no_data, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.tv_loading, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.group_layout_data, 7);
        sViewsWithIds.put(R.id.tv_gift_hint, 8);
        sViewsWithIds.put(R.id.tv_gift_detail, 9);
        // This id comes from com.welvavan.potato.R, not the app's R. It must match the id used in
        // the layout.
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv_gift, 11);
    }

    public GiftLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the highest slot, 11, plus one, covering the root at slot 0 and the eleven mapped
        // ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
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
            // True after construction or invalidateAll, and false once executeBindings has run.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind is called once the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public GiftLoadingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // slot 7, group_layout_data, is passed first as a Group, and slot 11, rv_gift, is passed
        // as the RecyclerView. Each cast must match the view's class in the layout.
        super(bindingComponent, view, 0, (Group) bindings[7], (Group) bindings[1], (Group) bindings[2], (ImageView) bindings[5], (ProgressBar) bindings[3], (RecyclerView) bindings[11], (SmartRefreshLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding dirty and schedules a rebind, which only resets dirtyFlags for this
        // layout.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }
}
