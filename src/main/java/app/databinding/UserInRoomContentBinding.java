/*
 * Concrete binding for one user-in-room row. mapBindings walks the row into four slots, and the
 * array constructor casts slot 1 to the avatar image and slots 2 and 3 to the room type and user
 * name labels. The root ConstraintLayout is kept as mboundView0, its tag is cleared and this
 * binding is set on it. invalidateAll then marks mDirtyFlags, so a rebind stays pending until
 * executeBindings resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.R;

public class UserInRoomContentBinding extends UserInRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * -1 means a rebind is pending before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    // View id -> index in the array produced by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the imported resource class; the next two ids name the other resource class
        // explicitly.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_room_type, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_user_name, 3);
    }

    public UserInRoomContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus indices 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public UserInRoomContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Swapping slots 2 and 3 would show the room type where the name belongs, with no cast
        // error, since both views are TextView.
        super(bindingComponent, view, 0, (ShapeableImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and dropped.
        return true;
    }
}
