/*
 * Builds the message-page view references by mapping the inflated tree into a six-slot array,
 * where sViewsWithIds gives each known view id its slot and slot 0 holds the root. The array is
 * cast into the superclass constructor's order, the root is kept as rootLayout and tagged with
 * this binding, and invalidateAll schedules a rebind. mDirtyFlags is the shared pending-state
 * flag, read and written only under the instance lock; executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class FragmentMainMessagePageBindingImpl extends FragmentMainMessagePageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example iv_make_all_read gets slot 3, which the constructor casts to ImageView as
        // ivMakeAllRead.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.iv_customer_service, 2);
        sViewsWithIds.put(R.id.iv_make_all_read, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.vp_message, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty before the first invalidateAll; nonzero means pending.
     */
    public long mDirtyFlags = -1L;
    public FragmentMainMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMainMessagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Slot 0 is always the root view passed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // No variables are stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
