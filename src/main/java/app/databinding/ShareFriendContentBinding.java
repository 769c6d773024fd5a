/*
 * Concrete binding for the share-friend screen. mapBindings fills four slots from the root and the
 * three ids in sViewsWithIds, and the array constructor casts them for ShareFriendBinding. After
 * the root tag is cleared and this binding is registered on the root, invalidateAll marks
 * mDirtyFlags, so hasPendingBindings turns true and a rebind is requested. executeBindings resets
 * the flags to 0 and has nothing else to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public class ShareFriendContentBinding extends app.databinding.ShareFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    // View id -> index in the array produced by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Two of the three ids come from a second resource class; each must exist in the layout
        // for its slot to be filled.
        sViewsWithIds.put(com.welvavan.potato.R.id.rv, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.pb, 3);
    }

    public ShareFriendContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus indices 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of the
        // flags never interleave.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShareFriendContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The indices run in reverse here: the progress bar comes from slot 3 although it is the
        // first view argument.
        super(bindingComponent, view, 0, (ProgressBar) objArr[3], (RecyclerView) objArr[2], (View) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ignores every variable id and returns true.
        return true;
    }
}
