/*
 * Finds the views of the accompany skill order list layout once and passes them to the base class.
 * It also keeps a dirty-flag word for the rebind cycle. The short constructor calls mapBindings,
 * which walks the view tree into a 10-slot array, and sViewsWithIds decides which slot each id
 * lands in. The array constructor then reads those slots. The layout binds no variables, so
 * executeBindings only clears the flags, and hasPendingBindings reports whether invalidateAll has
 * run since that clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class AccompanySkillOrderListBindingImpl extends AccompanySkillOrderListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first
     * executeBindings pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot numbers are the indices the array constructor reads. Slot 0 is kept for the root
        // ConstraintLayout, so these nine ids fill slots 1 to 9.
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(R.id.split_titlebar_bottom, 2);
        // These ids come from com.welvavan.potato.R, the others from the app's R. Each must match
        // the layout.
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        sViewsWithIds.put(R.id.view_back_click, 4);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_empty_tip, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 8);
        sViewsWithIds.put(R.id.rv_accompany_list, 9);
    }

    public AccompanySkillOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size, 10, must be one more than the highest slot in sViewsWithIds (9). A
        // smaller size would leave slot 9 outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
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
            // Nonzero means invalidateAll (or the initial -1) has not yet been followed by
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public AccompanySkillOrderListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast reads one slot from the static block, in the base constructor's parameter
        // order. For example, slot 3 becomes ivBack, slot 9 becomes rvAccompanyList and slot 1
        // becomes viewBgTitleBar.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (MaterialHeader) bindings[8], (RecyclerView) bindings[9], (View) bindings[2], (SmartRefreshLayout) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (View) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind. For this layout, the rebind just resets
        // dirtyFlags to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never leads to a rebind.
        return false;
    }
}
