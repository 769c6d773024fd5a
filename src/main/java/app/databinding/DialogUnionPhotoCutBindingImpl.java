/*
 * Fills the photo-choose view references from an inflated dialog layout. The two-argument
 * constructor maps the view tree into an eleven-slot array, using sViewsWithIds to give each known
 * id its slot. The three-argument constructor casts the slots to the superclass's view order,
 * keeps slot 0 as its own rootLayout, tags the root and marks the binding dirty. mDirtyFlags
 * carries the pending-rebind state between invalidateAll, hasPendingBindings and executeBindings,
 * always under the instance lock; no data is bound into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class DialogUnionPhotoCutBindingImpl extends DialogUnionPhotoChooseBinding {

    /**
     * Null: the layout includes no nested layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id; for example tv_cancel_back maps to slot 9, which becomes the
     * tvCancelBack argument, and split_title maps to slot 5 for viewSplitTitle.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg_photo_cut, 1);
        sViewsWithIds.put(R.id.fl_cut_container, 2);
        sViewsWithIds.put(R.id.group_cut_photo, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.split_title, 5);
        sViewsWithIds.put(R.id.rv_photo_list, 6);
        sViewsWithIds.put(R.id.group_photo_choose, 7);
        sViewsWithIds.put(R.id.view_bg_bottom, 8);
        sViewsWithIds.put(R.id.tv_cancel_back, 9);
        sViewsWithIds.put(R.id.tv_setting_photo, 10);
    }

    /**
     * The layout's root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; -1 marks all bits dirty until invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public DialogUnionPhotoCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at index 0 and the ten ids above at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogUnionPhotoCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 2 comes
        // first as flCutContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view for
        // later lookup.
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
        // Holds no variables; any id is reported as set and the value is discarded.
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
        // Snapshot and reset happen together under the lock so an invalidation during execution is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
