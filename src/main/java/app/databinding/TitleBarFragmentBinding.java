/*
 * Binds a layout with a ConstraintLayout root, an ImageView, a TextView and a FrameLayout to typed
 * fields. mapBindings fills a 4-slot array from root: slot 0 is the root, and slots 1 to 3 hold
 * the ids in sViewsWithIds. The three-argument constructor gives slots 3, 1 and 2 to the
 * UnionMessageBinding constructor and keeps slot 0 as rootLayout. The dirty flag only records a
 * pending rebind, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class TitleBarFragmentBinding extends UnionMessageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_back and tv_title come from this file's R class; fragment_msg_container comes from
        // another R class.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.fragment_msg_container, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleBarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 3 is the first argument, ahead of slots 1 and 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock; there is nothing to push into views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
