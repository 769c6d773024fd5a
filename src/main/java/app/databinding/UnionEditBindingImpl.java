/*
 * Fills a UnionInformationDialogBinding from an inflated union edit view. sViewsWithIds maps eight
 * view ids to slots 1 to 8, and mapBindings returns a 9-entry array with the ConstraintLayout root
 * in slot 0. The array constructor casts the slots into the parent's parameter order, clears the
 * root tag and marks the binding dirty. No variables are bound, so the remaining methods only
 * track the dirty flag under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.R;

public class UnionEditBindingImpl extends UnionInformationDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // tv_title and tv_confirm use the imported com.welvavan.potato.R. The other ids are
        // qualified with com.weltaza.voice.R.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is read back as an index in the array constructor, so both must change
        // together.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.split_title, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.siv_union_avatar, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_edit_avatar, 4);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_avatar_change, 5);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_union_name, 6);
        sViewsWithIds.put(com.weltaza.voice.R.id.edt_union_name, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public UnionEditBindingImpl(@Nullable DataBindingComponent LL,
            @NonNull View View) {
        // 9 slots: the root plus eight ids.
        this(LL, View, ViewDataBinding
                .mapBindings(LL, View, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object arg1) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public UnionEditBindingImpl(DataBindingComponent LL, View view,
            Object[] vars) {
        // Parent order is not slot order: edt_union_name (7), iv_edit_avatar (4), siv_union_avatar
        // (3), split_title (2), tv_avatar_change (5), tv_confirm (8), tv_title (1), tv_union_name
        // (6).
        super(LL, view, 0, (AppCompatEditText) vars[7],
                (AppCompatImageView) vars[4],
                (ShapeableImageView) vars[3], (View) vars[2],
                (AppCompatTextView) vars[5], (AppCompatTextView) vars[8],
                (AppCompatTextView) vars[1], (AppCompatTextView) vars[6]);
        // Slot 0 is the ConstraintLayout root. Its tag is cleared before setRootTag(view) runs.
        this.rootLayout = (ConstraintLayout) vars[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so a new instance has the flag at 1 and a rebind requested.
        invalidateAll();
    }
}
