/*
 * Binds a layout with a LinearLayout root, a title TextView and a RecyclerView, and hands them to
 * SetRoomBackgroundDialogBinding. The static id table gives tv_title slot 1 and rv slot 2, and
 * ViewDataBinding.mapBindings returns a three-entry array with the root at slot 0. mDirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.R;

public class TitleRecyclerBindingImpl extends SetRoomBackgroundDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids plus the root at slot 0 is why mapBindings is asked for 3 entries.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TitleRecyclerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes root, list, then title, so bindings[2] (rv) is passed before
        // bindings[1] (tv_title).
        super(component, view, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2],(TextView) bindings[1]);
        // layoutRoot comes from the superclass. Its tag is cleared before setRootTag stores this
        // binding on the view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one synchronized block keeps a concurrent invalidateAll from
        // being lost.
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

    /**
     * Sets the flag under the lock first, so hasPendingBindings reports true before the rebind
     * request is made.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so this never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
