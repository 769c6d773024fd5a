/*
 * Fills the appeal-progress item's view references from an inflated item layout. The two-argument
 * constructor maps the tree into an eight-slot array using the id-to-slot table, and the
 * three-argument one casts the slots into the superclass's argument order, keeps slot 0 as
 * rootLayout, tags the root and schedules a rebind. mDirtyFlags holds the pending state between
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock; no values are
 * written into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class ItemAppealProgressBindingImpl extends ItemOrderAppealProgressBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Each id's slot in the bindings array, with 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.iv_appeal_progress_status, 2);
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.tv_appeal_progress_hint, 4);
        sViewsWithIds.put(R.id.tv_appeal_progress_time, 5);
        sViewsWithIds.put(R.id.tv_appeal_content, 6);
        sViewsWithIds.put(R.id.rv_appeal_pic, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding reads as pending before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemAppealProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAppealProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: slot 2 (the status image) comes first and
        // line_top at slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag so setRootTag can link this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist; the value is ignored and true returned.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share the lock used by invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
