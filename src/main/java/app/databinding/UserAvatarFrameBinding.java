/*
 * Maps nine slots from the root view and hands them to FragmentUserAvatarFrameBinding, with the
 * androidx SwipeRefreshLayout as slot 0. Construction clears that view's tag, tags the root with
 * this binding and marks the binding dirty. executeBindings later takes and clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UserAvatarFrameBinding extends FragmentUserAvatarFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 8; slot 0, the refresh layout, has no id entry. Example:
        // tv_using maps to 6, and bindings[6] is the eighth constructor argument, tvUsing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.view_split, 4);
        sViewsWithIds.put(R.id.tv_expire, 5);
        sViewsWithIds.put(R.id.tv_using, 6);
        sViewsWithIds.put(R.id.iv_no_data, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }

    public UserAvatarFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserAvatarFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
        );
        // refreshLayout is bindings[0], the same view that is cast as the fifth argument.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind so that the scheduled pass sees a nonzero value.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to ViewDataBinding, so there is no observable field to
        // react to, and every change reports false.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
