/*
 * Concrete binding for the customer service screen, whose root is a ConstraintLayout holding the
 * container, title and back views. The static table gives three view ids slots 1 to 3, and
 * mapBindings fills a four-slot array starting from the root. The constructor passes slots 1, 3
 * and 2 to the base class in its parameter order, keeps slot 0 as rootLayout, and calls
 * invalidateAll. With no variables, executeBindings only resets the dirty flags.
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

import com.weltaza.voice.R;

public class CustomerServiceBindingImpl extends CustomerServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes; each must be below the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 2);
        // Two of the ids come from a different resource class than the container's; a view is
        // found by its id wherever the id is declared.
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public CustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is container, back image, title, matching the base constructor, so slot 3
        // comes before slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
        );
        // Slot 0 is the root, which is not listed in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flags from -1L to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized to match the locked writes elsewhere.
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
        // The constructor's localFieldCount is 0, so there is no observed field to react to.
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
