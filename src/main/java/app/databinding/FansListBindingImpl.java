/*
 * Binds a tree whose root is a FrameLayout. The two-argument constructor maps it into an array of
 * four views. It passes slots 3, 2 and 1 to FansListItemBinding as the LinearLayout, RecyclerView
 * and SwipeRefreshLayout, and keeps slot 0 as rootLayout. Rebind state is one long, mDirtyFlags,
 * which invalidateAll, hasPendingBindings and executeBindings read and write under the instance
 * lock; no variable or observed field ever sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.R;

public class FansListBindingImpl extends FansListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id its slot in the bindings array. The ids take slots 1 to 3 and leave
     * slot 0 for the root, which is why mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.recyclerView, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.fanslist_no_fans, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public FansListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FansListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Slot 0 is the root element. Its tag is cleared and root is tagged with this binding, so
        // a later bind on the same view returns this instance instead of a new one.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags with every bit set. This call drops it to 1 and
        // schedules the first executeBindings, so hasPendingBindings stays true until that runs.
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
            return mDirtyFlags != 0;
        }
    }
    //rebind dirty conditions
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
