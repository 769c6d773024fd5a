/*
 * Concrete binding for the message-list fragment layout. mapBindings fills 9 slots: slot 0 is the
 * root ConstraintLayout, and slots 1 to 8 are the views in the id table. The second constructor
 * casts the slots into the superclass parameters. There are no includes, variables or observed
 * fields, so only a dirty flag is kept, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class MessageListBinding extends FragmentMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings[] indexes used in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_toolbar, 1);
        // tv_title and app_bar_layout come from the com.welvavan.potato R class; the other ids come
        // from this app's R.
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.title_hint_line, 3);
        sViewsWithIds.put(R.id.iv_make_all_read, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rv_message, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.rv_follow, 8);
    }

    public MessageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public MessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (the app bar) comes first and slot 0 (the root) comes fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.welvavan.potato.view.NotBeInterruptedRecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // layout is the root from slot 0. Its binding tag is cleared after mapping.
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough to make hasPendingBindings return true.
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
        // Accepts any id, because the layout has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed-field change triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock. Nothing else runs, because the layout has no binding
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
