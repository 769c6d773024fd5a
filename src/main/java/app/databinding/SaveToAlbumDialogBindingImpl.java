/*
 * Concrete binding for the save-to-album dialog. The root ConstraintLayout holds a save text, a
 * separator and a cancel text. The static table gives those ids slots 1 to 3, mapBindings fills a
 * four-slot array from the root, and the constructor passes slots 2, 3 and 1 to the base class in
 * its parameter order. Slot 0 is kept as rootLayout. The layout has no variables, so
 * executeBindings just clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class SaveToAlbumDialogBindingImpl extends SaveToAlbumDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order here (save 1, separator 2, cancel 3) differs from the base constructor's
        // parameter order; the constructor below reorders them. The separator id comes from the
        // other resource class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.line, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public SaveToAlbumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root slot and three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SaveToAlbumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view behind its slot. Slot 2 is a plain View, and slots 3 and 1
        // must be TextViews, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        // Slot 0 is the root, which the table does not list.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Moves the flags from -1L to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed with localFieldCount 0, so there is never a change to report.
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableVariable) {
        return true;
    }
    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
