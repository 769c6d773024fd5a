/*
 * Concrete binding built on FragmentObbeniaSkillDetailTabBinding for a pull-to-refresh list
 * layout. mapBindings fills a three-slot array: slot 0 holds the root SmartRefreshLayout, and
 * slots 1 and 2 hold a MaterialHeader and a RecyclerView, all passed to the parent constructor.
 * There are no variables or observed fields, so the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings tests and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class SkillIntroduceBindingImpl extends FragmentObbeniaSkillDetailTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must match the casts in the three-argument constructor; slot 0 is left for
        // the root, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.refresh_header, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_skill_introduce, 2);
    }

    public SkillIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SkillIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // swipeRefreshLayout is the inherited field the parent set from slot 0, the root. Clearing
        // its tag before setRootTag lets the root carry this binding instead.
        this.swipeRefreshLayout.setTag(null);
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
        // Any variable id is reported as set, and the value is not kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
