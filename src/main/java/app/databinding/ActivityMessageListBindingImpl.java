/*
 * Connects a message-list layout to typed view references. The two-argument constructor walks the
 * inflated root with mapBindings, which places each view whose id appears in sViewsWithIds into a
 * nine-slot array. The three-argument constructor then casts those slots and hands them to the
 * superclass. Construction ends by tagging the root and marking the binding dirty, which schedules
 * a rebind. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings read or write it under the instance lock, and no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.R;

public class ActivityMessageListBindingImpl extends DialogUnionMessageBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no nested-binding
     * information.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
     * example iv_back goes to slot 2, which the constructor casts to ImageView as the third view
     * argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.refresh_header, 4);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_msg, 5);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_new_msg, 6);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_new_msg_arrow, 7);
        sViewsWithIds.put(com.weltaza.voice.R.id.group_new_msg, 8);
    }

    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus the eight ids registered above (1 through 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // rootLayout is inherited from the superclass; its plain tag is cleared before setRootTag
        // stores this binding on the root view, so a later lookup from that view finds this
        // binding.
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
        // No variables are held: the value is dropped and the call reports true for any id.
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
        // Reading and zeroing under the same lock as invalidateAll means a concurrent invalidation
        // is either taken now or leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
