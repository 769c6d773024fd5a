/*
 * Resolves the union square layout's views into an 8-slot array and hands them to the base class.
 * It also tracks whether a rebind is pending. mapBindings walks the view tree, and the static
 * sViewsWithIds map places each id at a fixed slot, which the array constructor then reads. No
 * variables are bound, so invalidateAll only sets a flag and schedules a rebind, and
 * executeBindings only clears that flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityUnionSquareBindingImpl extends ActivityUnionSquareBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so a pending binding is reported until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 7 are given out here. Slot 0 holds the root ConstraintLayout, which the array
        // constructor reads as rootLayout.
        sViewsWithIds.put(R.id.top_bar, 1);
        // iv_back and tv_title come from com.welvavan.potato.R, the rest from the app's R. Each
        // must match the id in the layout.
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_union_create, 4);
        sViewsWithIds.put(R.id.iv_union_search, 5);
        sViewsWithIds.put(R.id.mi_tabs, 6);
        sViewsWithIds.put(R.id.vp_union_list, 7);
    }

    public ActivityUnionSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the highest slot, 7, plus one. Adding an id at a higher slot requires raising this
        // size as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. requestRebind is called outside the
            // lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityUnionSquareBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base constructor's parameter order rather than slot order. For example,
        // slot 2 becomes ivBack, slot 1 topBar and slot 7 vpUnionList, and each cast must match
        // the view's class in the layout.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (MagicIndicator) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used on the root. setRootTag then attaches this binding
        // to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding marked dirty and schedules a rebind, which here only zeroes
        // dirtyFlags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
