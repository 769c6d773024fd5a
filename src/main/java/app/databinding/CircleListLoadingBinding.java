/*
 * Binds a list screen layout that holds a loading group, a no-data group, a refresh container and
 * a list to typed view fields. The short constructor asks ViewDataBinding.mapBindings to walk the
 * inflated tree into a nine-slot array. The array constructor then casts each slot for
 * DalvozoBinding's constructor, tags the root and calls invalidateAll. Rebind state lives only in
 * mDirtyFlags, guarded by this object's monitor, and executeBindings just clears it because no
 * variables or expressions are bound.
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

public class CircleListLoadingBinding extends DalvozoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll then narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    // View id -> index in the array produced by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_loading, 1);
        sViewsWithIds.put(R.id.group_no_data, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.tv_loading, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rv_dalvozo, 8);
    }

    public CircleListLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: index 0 for the root plus the eight ids in sViewsWithIds, so the largest
        // index used, 8, fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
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

    public CircleListLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Indices must match sViewsWithIds: slot 1 is group_loading, 3 is pb_loading, 7 is the
        // refresh layout and 8 is rv_dalvozo. A wrong index gives a ClassCastException or the
        // wrong view.
        super(bindingComponent, view, 0, (Group) objArr[1], (Group) objArr[2], (ImageView) objArr[5], (ProgressBar) objArr[3], (RecyclerView) objArr[8], (SmartRefreshLayout) objArr[7], (TextView) objArr[4], (TextView) objArr[6]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the plain tag holding the layout marker that mapBindings used to identify the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports success for any variable id.
        return true;
    }
}
