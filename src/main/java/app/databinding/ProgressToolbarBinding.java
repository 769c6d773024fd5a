/*
 * Binds a toolbar-and-progress layout to the views expected by SimpleWebBinding, using an
 * eleven-slot array filled by mapBindings from the id table. Unlike the other concrete bindings
 * here, the root ConstraintLayout in slot 0 is passed into the parent constructor instead of being
 * stored in a field of this class. As a result, the rootLayout used after the super call is an
 * inherited field. No variables are bound, so mDirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class ProgressToolbarBinding extends SimpleWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow the order of the views; line and fl_container come from the other
        // module's R class, so they carry the full prefix.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.cl_toolbar_2, 5);
        sViewsWithIds.put(R.id.iv_back_2, 6);
        sViewsWithIds.put(R.id.iv_share_2, 7);
        sViewsWithIds.put(com.weltaza.voice.R.id.line, 8);
        sViewsWithIds.put(com.weltaza.voice.R.id.fl_container, 9);
        sViewsWithIds.put(R.id.pb, 10);
    }

    /**
     * invalidateAll in the constructor replaces the initial all-bits value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProgressToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest slot (10, for pb) plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ProgressToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: root, the two toolbars (slots 1 and 5), the
        // container (slot 9, a CardView), then the back and share images, line, the progress bar
        // (slot 10) and the title (slot 3).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (CardView) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[3]
        );
        // rootLayout is set by the parent constructor from bindings[0], so it can only be used
        // after the super call has returned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
