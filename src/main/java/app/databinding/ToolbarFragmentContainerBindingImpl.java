/*
 * Fills a toolbar-plus-container layout's view references. The two-argument constructor maps the
 * inflated tree into a four-slot array through the id-to-slot table, and the three-argument one
 * casts the slots into the superclass constructor's order, keeps slot 0 as a LinearLayout
 * rootLayout, tags the root and schedules a rebind. mDirtyFlags is the only mutable state, shared
 * by invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class ToolbarFragmentContainerBindingImpl extends ActivityLogoffBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers per id; fragment_container gets slot 3 and is cast to FrameLayout as the
        // first superclass argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.fragment_container, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; -1 covers the time before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public ToolbarFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order here, 3, 2, 1, to match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag so setRootTag can attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No variables are kept; true is returned whatever the id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
