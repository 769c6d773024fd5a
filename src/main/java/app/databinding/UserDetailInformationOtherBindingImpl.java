/*
 * Gives UserDetailInformationOtherBinding its concrete views. mapBindings collects the root and
 * three text views into a 4-slot array, and slots 1 to 3 are handed to the superclass. The only
 * state is dirtyFlags under synchronized(this): invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UserDetailInformationOtherBindingImpl extends UserDetailInformationOtherBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_age, 1);
        viewsWithIds.put(R.id.tv_constellation, 2);
        viewsWithIds.put(R.id.tv_signature, 3);
    }
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll() sets it to 1, and executeBindings() clears it to 0.
     * hasPendingBindings() returns true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    public UserDetailInformationOtherBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The size 4 is slot 0 for the root plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public UserDetailInformationOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Here the superclass order matches the slot order: tvAge is 1, tvConstellation is 2 and
        // tvSignature is 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so a rebind is requested only after every field has been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Accepts any variableId and keeps nothing.
            return true;
    }

}
