/*
 * Concrete binding for an information list layout whose root is a SmartRefreshLayout holding a
 * RecyclerView. The static table places the rv_information id in slot 1, mapBindings fills a
 * two-slot array with the root in slot 0, and both slots go to the base constructor. The base
 * class keeps the root under its swipeRefreshLayout field. The dirty flags start at -1L, are set
 * to 1 by invalidateAll, and are cleared by executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class InformationListBindingImpl extends InformationFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the list needs an entry; the root is always placed in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_information, 1);
    }

    public long mDirtyFlags = -1L;
    public InformationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root slot plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InformationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the list, comes before slot 0, the root, to match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
        );
        // The root is reached through the inherited swipeRefreshLayout field, since this class
        // keeps no separate root field.
        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind once both fields are set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like the writes that change the flags.
        synchronized(this) {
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
        // No observed fields exist because localFieldCount is 0.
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
