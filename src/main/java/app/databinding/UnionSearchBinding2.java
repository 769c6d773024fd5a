/*
 * Binds the union search screen's view tree to the fields of UnionSearchBinding. The mapped ids
 * cover a title bar, a search edit text with a close icon, a history title with a delete view, a
 * FlexboxLayout of records, a Group and an empty tip. The two-argument constructor maps thirteen
 * slots with viewsWithIds. The three-argument constructor casts them into the superclass
 * parameters, keeps slot 0 as rootLayout and calls invalidateAll, leaving dirtyFlags as the only
 * mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UnionSearchBinding2 extends UnionSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Values are slots in the mapBindings array, and 0 is the root. iv_back resolves through
        // com.welvavan.potato.R; the other ids resolve through com.weltaza.voice.R.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_bg_title_bar, 1);
        viewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_union_search, 3);
        viewsWithIds.put(R.id.view_bg_search, 4);
        viewsWithIds.put(R.id.iv_search_close, 5);
        viewsWithIds.put(R.id.edt_search, 6);
        viewsWithIds.put(R.id.split_titlebar, 7);
        viewsWithIds.put(R.id.tv_search_history, 8);
        viewsWithIds.put(R.id.tv_search_history_delete, 9);
        viewsWithIds.put(R.id.fl_history_record, 10);
        viewsWithIds.put(R.id.group_record, 11);
        viewsWithIds.put(R.id.tv_empty_tip, 12);
    }

    /**
     * Holds slot 0, the layout's root, which the superclass does not receive.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Uses 13 slots: the root plus ids 1 to 12 from viewsWithIds.
     */
    public UnionSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    /**
     * Views are passed in superclass parameter order: edt_search from slot 6 comes first, then the
     * FlexboxLayout from slot 10 and the Group from slot 11, ending with view_bg_title_bar from
     * slot 1. Each cast must match the view class at that id, or construction throws
     * ClassCastException.
     */
    public UnionSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads and zeroes dirtyFlags under the lock; the views themselves are left untouched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                long flags = dirtyFlags;
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * bit 0x1 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
	/**
	 * Reports every variable id as set without storing the value.
	 */
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
