/*
 * Binds a layout with three Banner carousels, three CircleIndicators and three Groups to typed
 * fields. The two-argument constructor maps root's views into a 10-slot array through
 * sViewsWithIds. The three-argument constructor then casts slots 1 to 9 into the superclass
 * constructor and keeps slot 0 as rootLayout. No variables or observed fields are handled, so the
 * dirty flag only records that a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class BannerPageBinding extends RoomOperationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which is why
     * the slots run 1 to 9 and mapBindings is asked for 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_banner_1, 1);
        sViewsWithIds.put(R.id.group_banner_2, 2);
        sViewsWithIds.put(R.id.group_banner_3, 3);
        sViewsWithIds.put(R.id.banner_1, 4);
        sViewsWithIds.put(R.id.indicator_1, 5);
        sViewsWithIds.put(R.id.banner_2, 6);
        sViewsWithIds.put(R.id.indicator_2, 7);
        sViewsWithIds.put(R.id.banner_3, 8);
        sViewsWithIds.put(R.id.indicator_3, 9);
    }
    /**
     * Every bit is set at creation, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BannerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above; for example, bindings[4] is banner_1 and bindings[5] is
        // indicator_1.
        super(bindingComponent, root, 0
            , (Banner) bindings[4]
            , (Banner) bindings[6]
            , (Banner) bindings[8]
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (CircleIndicator) bindings[5]
            , (CircleIndicator) bindings[7]
            , (CircleIndicator) bindings[9]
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

    /**
     * Reports every variable id as handled without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}
