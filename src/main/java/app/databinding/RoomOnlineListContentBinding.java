/*
 * Concrete binding for the room online list, where the refresh layout is the root view itself, so
 * there is no separate mboundView0 field. mapBindings fills a two-slot array, and the constructor
 * casts slot 0 to SwipeRefreshLayout and slot 1 to the list. invalidateAll then sets mDirtyFlags
 * for the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

public class RoomOnlineListContentBinding extends RoomOnlineListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until executeBindings resets the value to 0.
     */
    public long mDirtyFlags = -1L;

    // View id -> index in the array produced by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_online_recyclerView, 1);
    }

    public RoomOnlineListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root at 0 and room_online_recyclerView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public RoomOnlineListContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RecyclerView) objArr[1], (SwipeRefreshLayout) objArr[0]);
        // The parent class's field holds the root, so the root's marker tag is cleared through
        // swipeRefreshLayout.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts and discards any variable.
        return true;
    }
}
