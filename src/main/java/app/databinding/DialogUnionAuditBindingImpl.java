/*
 * Builds the dialog_union_audit binding. A static id table gives the four views with ids slots 1
 * to 4, and ViewDataBinding.mapBindings returns a five-entry array with the root at slot 0. The
 * constructor passes those slots to DialogUnionAuditBinding in its parameter order. With no
 * variables in play, mDirtyFlags alone tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DialogUnionAuditBindingImpl extends DialogUnionAuditBinding {

    /**
     * Null because no layout is included, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids plus the root at slot 0 is why mapBindings is asked for 5 entries. For example,
        // mi_tabs maps to slot 3 and is passed as miTabs.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.view_title_split, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.mi_tabs, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.vp_audit, 4);
    }

    /**
     * Starts at -1L, with every bit set, so a rebind counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public DialogUnionAuditBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5,
                sIncludes, sViewsWithIds));
    }

    public DialogUnionAuditBindingImpl(DataBindingComponent component, View view,
                                        Object[] bindings) {
        // Order follows the base constructor. Slot 2 (view_title_split) goes in as titleSplit and
        // slot 4 (vp_audit) as auditPager.
        super(component, view, 0,
                (ConstraintLayout) bindings[0],
                (MagicIndicator) bindings[3],
                (AppCompatTextView) bindings[1],
                (View) bindings[2],
                (ViewPager2) bindings[4]);
        // root is the inherited field that the super call assigned from bindings[0]. Its tag is
        // cleared before setRootTag stores this binding on the view.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock means a flag set by a concurrent invalidateAll is
        // never dropped between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are tracked (the local field count is 0), so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
