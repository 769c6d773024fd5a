/*
 * Concrete binding for the phone-hint layout. A static table maps four view ids to array slots,
 * ViewDataBinding.mapBindings fills a five-slot array from the inflated tree, and the constructor
 * casts each slot into the base class fields. The binding has no variables and no observed fields,
 * so its dirty-flag bookkeeping only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class BindPhoneHintBindingImpl extends BindPhoneHintBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 4 index the array the constructor reads, and slot 0 holds the root
        // LinearLayout; changing a number here without the matching cast hands the wrong view to a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_bind_phone_hint, 3);
        sViewsWithIds.put(R.id.tv_change_bind_phone, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts as -1L, all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BindPhoneHintBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BindPhoneHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapping; setRootTag then attaches this binding
        // to the passed root before invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock; the copied value is not read afterwards,
        // since no view here depends on bound data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
