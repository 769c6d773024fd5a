/*
 * Concrete binding for the account-security bind-phone layout, holding no variables. The
 * constructor resolves a three-slot array from the inflated tree, passes slots 2 and 1 to the
 * parent as the bind-phone and toolbar views, and keeps slot 0 as the root LinearLayout. The only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * resets it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class FragmentAccountSecurityBindBindingImpl extends FragmentAccountSecurityBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the three-argument constructor. The
        // root takes slot 0, so the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.include_bind_phone, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAccountSecurityBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAccountSecurityBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set, and the value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, as the 0 local field count passed to the parent
        // shows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
