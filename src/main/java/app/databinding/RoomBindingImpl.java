/*
 * Gives RoomBinding its concrete views. The two-argument constructor has mapBindings fill a 7-slot
 * array, with the root at slot 0 and the six ids of viewsWithIds at slots 1 to 6. The
 * three-argument constructor casts those slots into the superclass fields. The only state is
 * dirtyFlags, guarded by synchronized(this): invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomBindingImpl extends RoomBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.iv_search, 2);
        viewsWithIds.put(R.id.vp, 3);
        viewsWithIds.put(R.id.group_operation, 4);
        viewsWithIds.put(R.id.banner, 5);
        viewsWithIds.put(R.id.indicator, 6);
    }
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The initial -1L means a rebind is pending from construction on.
     */
    public long dirtyFlags = -1L;

    public RoomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public RoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are picked by index to fit the superclass parameter order. For example, the Banner
        // comes from slot 5 and the MagicIndicator from slot 1.
        super(bindingComponent, root, 0
            , (Banner) bindings[5]
            , (Group) bindings[4]
            , (CircleIndicator) bindings[6]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[1]
            , (SafeTouchViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned. It sets dirtyFlags to 1 before calling
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so only the flag is cleared.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock. It schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Accepts any variableId and stores nothing.
            return true;
    }

}
