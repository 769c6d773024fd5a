/*
 * Concrete binding for the picture item, where the root view is itself the image view. The
 * constructor maps the tree into a one-slot array, hands slot 0 to the base class as ivPic, and
 * marks the binding dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AppealPicItemBindingImpl extends AppealPicItemBinding  {

    /**
     * Both tables are null because the root is the only bound view and no layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L, all bits set, so the binding counts as pending; invalidateAll then sets it to
     * 1 and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;
    public AppealPicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AppealPicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
        );
        // Clears the image view's tag before setRootTag stores this binding on the same view.
        this.ivPic.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock so the rebind request does not run while this object is held.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a localFieldCount of 0, so no observed field exists that could
        // report a change.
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
