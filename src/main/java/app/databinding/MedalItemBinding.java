/*
 * Binds a medal item layout, an image and a name label under a ConstraintLayout root, and passes
 * the two views to UserDetailMedalBinding's constructor. The two-argument constructor maps three
 * slots with ViewDataBinding.mapBindings and the array constructor casts them. invalidateAll then
 * marks the binding dirty, so the first executeBindings pass only has mDirtyFlags to clear.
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

import com.weltaza.voice.R;

public class MedalItemBinding extends UserDetailMedalBinding {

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
        sViewsWithIds.put(R.id.iv_medal, 1);
        sViewsWithIds.put(R.id.tv_medal_name, 2);
    }

    public MedalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root at 0, iv_medal at 1 and tv_medal_name at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public MedalItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 is cast to ImageView and slot 2 to TextView; swapping the indices would throw
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the plain tag holding the layout marker that mapBindings used to identify the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id without storing anything.
        return true;
    }
}
