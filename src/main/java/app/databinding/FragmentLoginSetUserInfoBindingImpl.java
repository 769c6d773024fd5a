/*
 * Builds the fragment_login_set_user_info binding. A static id table gives the seven views with
 * ids slots 1 to 7. ViewDataBinding.mapBindings returns an eight-entry array, and the constructor
 * casts each slot to the type the base constructor expects. The root ConstraintLayout is kept in a
 * field of this class. mDirtyFlags is the only mutable state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class FragmentLoginSetUserInfoBindingImpl extends FragmentLoginSetUserInfoBinding {

    /**
     * Null because no layout is included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids plus the root at slot 0 is why mapBindings is asked for 8 entries. For
        // example, tv_skip is slot 1 and ends up as skipText.
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.et_nickname, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.iv_man, 5);
        sViewsWithIds.put(R.id.iv_woman, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_confirm, 7);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true before the constructor
     * runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Holds slot 0. It is declared here because the base class has no root field.
     */
    @NonNull
    public final ConstraintLayout root;

    public FragmentLoginSetUserInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8,
                sIncludes, sViewsWithIds));
    }

    public FragmentLoginSetUserInfoBindingImpl(DataBindingComponent component, View view,
                                                Object[] bindings) {
        // Arguments follow the base constructor's order. bindings[3] (et_nickname) comes first as
        // nicknameInput, and bindings[1] (tv_skip) comes last as skipText.
        super(component, view, 0, (EditText) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[5], (ImageView) bindings[6],
                (LinearLayout) bindings[4],
                (TextView) bindings[7], (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view for later
        // lookup.
        this.root.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block keeps a concurrent
        // invalidateAll from being lost.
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
     * The local field count is 0, so there is nothing to observe, and this never triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
