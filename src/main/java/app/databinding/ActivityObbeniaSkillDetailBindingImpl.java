/*
 * Concrete binding for activity_obbenia_skill_detail. A static table maps each view id to a slot,
 * and ViewDataBinding.mapBindings walks the inflated tree into a 22-element array. The second
 * constructor then casts each slot into the parent's field order. The layout has no binding
 * variables or observed fields, so dirtyFlags only records whether a rebind is pending, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_obbenia_skill_detail with a ConstraintLayout root held in rootLayout.
 */
public class ActivityObbeniaSkillDetailBindingImpl extends
        ActivityObbeniaSkillDetailBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Slot 0 of the bindings array. It is not one of the parent's fields, so it is kept here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 21; slot 0 is the root. iv_back, tv_title, swipeRefreshLayout and
        // refresh_header come from the com.welvavan.potato R class, and the rest come from the
        // app's R class.
        viewsWithIds.put(R.id.view_bg_title_bar, 1);
        viewsWithIds.put(R.id.split_titlebar_bottom, 2);
        viewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        viewsWithIds.put(R.id.view_back_click, 4);
        viewsWithIds.put(com.welvavan.potato.R.id.tv_title, 5);
        viewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 6);
        viewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 7);
        viewsWithIds.put(R.id.vp_skill_display, 8);
        viewsWithIds.put(R.id.siv_user_icon, 9);
        viewsWithIds.put(R.id.tv_user_name, 10);
        viewsWithIds.put(R.id.iv_user_gender, 11);
        viewsWithIds.put(R.id.tv_obbenia_online, 12);
        viewsWithIds.put(R.id.tv_received_order_count, 13);
        viewsWithIds.put(R.id.tv_follow_user, 14);
        viewsWithIds.put(R.id.tv_skill_introduce, 15);
        viewsWithIds.put(R.id.ctl_tab_container, 16);
        viewsWithIds.put(R.id.mi_tabs, 17);
        viewsWithIds.put(R.id.view_split_bottom_tab, 18);
        viewsWithIds.put(R.id.ctl_bottom_tab, 19);
        viewsWithIds.put(R.id.iv_place_on_order, 20);
        viewsWithIds.put(R.id.iv_private_chat, 21);
    }

    public ActivityObbeniaSkillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is slot 0 for the root plus the 21 ids in viewsWithIds. The count must
        // stay one above the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    public ActivityObbeniaSkillDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: bindings[19] holds ctl_bottom_tab and becomes bottomTabContainer, while
        // bindings[16] holds ctl_tab_container and becomes tabContainer. Swapping those two
        // indices still compiles, because both casts are ConstraintLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[16], (ImageView) bindings[3],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[11], (MagicIndicator) bindings[17],
                (MaterialHeader) bindings[7], (ShapeableImageView) bindings[9],
                (View) bindings[2], (SmartRefreshLayout) bindings[6],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10],
                (View) bindings[4], (View) bindings[1], (View) bindings[18],
                (SafeTouchViewPager) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then ties this binding to the root view so it
        // can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings, so setting and clearing the flags cannot
        // interleave.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flags to 0, and true again
            // after each invalidateAll.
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
        // Takes and zeroes the flags as one step. There are no binding expressions, so nothing
        // else follows.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so no observable is registered and there is never a change
		// to report.
		return false;
	}
}
