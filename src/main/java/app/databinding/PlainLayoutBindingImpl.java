/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. With no id table,
 * ViewDataBinding.mapBindings is asked for one slot, and slot 0 becomes root. The class extends
 * EmptyViewBinding and passes it only the component, the view and a local field count of 0.
 * mDirtyFlags is set by invalidateAll, consumed by executeBindings and read by hasPendingBindings,
 * all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlainLayoutBindingImpl extends EmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no child id is mapped, which leaves only slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L, with every bit set, so a rebind counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public PlainLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // A size of 1 leaves room for just the root at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1,
                sIncludes, sViewsWithIds));
    }

    public PlainLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // bindings[0] is the root view. The cast requires it to be a ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view for later
        // lookup.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock keeps a concurrent invalidateAll from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are tracked, so this returns false and never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
