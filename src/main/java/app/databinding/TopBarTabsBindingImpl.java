/*
 * Concrete binding that maps six ids to slots 1 to 6 and fills a 7-slot array with
 * ViewDataBinding.mapBindings. It passes slots 1 to 6 to the ActivityUserBackpackBinding
 * constructor in that constructor's parameter order, not in slot order, and keeps slot 0, a
 * ConstraintLayout, as rootLayout. There are no variables or observed fields, so the dirty flags
 * only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltaza.voice.R;

public class TopBarTabsBindingImpl extends ActivityUserBackpackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a rebind counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so these start at 1. iv_back and tv_title are resolved from the com.welvavan.potato
        // R class.
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        viewsWithIds.put(com.welvavan.potato.R.id.tv_title, 3);
        viewsWithIds.put(R.id.split_title, 4);
        viewsWithIds.put(R.id.tab_layout, 5);
        viewsWithIds.put(R.id.view_pager, 6);
    }

    public TopBarTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six entries in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public TopBarTabsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: slot 2 (iv_back) is the first view argument, slot 4 (split_title) the second
        // and slot 1 (top_bar) the fourth, cast to ConstraintLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[4],
                (TabLayout) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (ViewPager2) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same monitor that executeBindings uses to read and reset the flags.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags together. No binding expressions follow.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is no change to report.
		return false;
	}
}
