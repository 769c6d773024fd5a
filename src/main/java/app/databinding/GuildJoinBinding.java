/*
 * Maps 13 id-bearing views and the root ConstraintLayout into the fields of
 * ItemUserDetailInformationGuildBinding. mapBindings fills a 14-slot array using sViewsWithIds,
 * with no includes, and the constructor casts each slot into the base constructor's parameter
 * order. With no variables or observed fields, the remaining overrides only track whether a rebind
 * was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public class GuildJoinBinding extends ItemUserDetailInformationGuildBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers do not follow the base constructor's order: bg_bottom is slot 4 but is
        // passed first and bg_top, slot 3, second; the constructor must read each index its id
        // maps to here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guild_title, 1);
        sViewsWithIds.put(R.id.group_for_join, 2);
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.bg_bottom, 4);
        sViewsWithIds.put(R.id.iv_guild_logo, 5);
        sViewsWithIds.put(R.id.tv_guild_name, 6);
        sViewsWithIds.put(R.id.iv_guild_medal, 7);
        sViewsWithIds.put(R.id.tv_guild_id, 8);
        sViewsWithIds.put(R.id.tv_jump_guild_hint, 9);
        sViewsWithIds.put(R.id.group_for_no_join, 10);
        sViewsWithIds.put(R.id.iv_no_join_guild_logo, 11);
        sViewsWithIds.put(R.id.tv_no_join_guild_hint, 12);
        sViewsWithIds.put(R.id.iv_jump_guild, 13);
    }

    /**
     * -1L keeps hasPendingBindings true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public GuildJoinBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public GuildJoinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout found by mapBindings; the others follow
        // sViewsWithIds, so iv_jump_guild in slot 13 goes in as the eighth view argument.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[3], (ConstraintLayout) bindings[0], (Group) bindings[2], (Group) bindings[10], (ShapeableImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[13], (ShapeableImageView) bindings[11], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[12]);
        // Clears the inherited layoutContainer's tag, then setRootTag attaches this binding to
        // root before invalidateAll schedules the first pass.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
