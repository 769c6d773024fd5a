/*
 * Concrete binding for a layout whose root is a single ShapeableImageView. mapBindings fills a
 * one-slot array, and slot 0 goes to the base class, where it is reached as the inherited photo
 * field. The constructor then marks the binding dirty. With no variables or observed fields,
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeImageViewBindingImpl extends SkillDetailPhotoBinding  {

    /**
     * Both tables are null: no layouts are included, and the root needs no id entry because it is
     * always slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L marks every bit dirty. invalidateAll in the constructor then sets 1, and executeBindings
     * sets 0.
     */
    public long mDirtyFlags = -1L;
    public ShapeImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShapeImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the only bound view are the same object.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
        );
        // Clears the tag on the image view, which is also the root, before setRootTag stores this
        // binding on it.
        this.photo.setTag(null);

        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can change.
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
            // Copying and resetting under one lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
