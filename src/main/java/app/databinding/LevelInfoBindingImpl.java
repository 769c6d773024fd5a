/*
 * Builds the level-info binding from an inflated view. sViewsWithIds gives slots 1 to 7 to the
 * seven child views, mapBindings fills an eight-slot array with the root in slot 0, and the
 * constructor casts each slot into LevelInfoBinding's fields. Without variables or observed
 * fields, the overrides only keep a dirty flag that marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class LevelInfoBindingImpl extends LevelInfoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow no field order; for example iv_charm_level maps to 3, so bindings[3] is
        // passed as charmLevelIcon, and tv_charm_level maps to 6 for charmLevelText.
        sViewsWithIds.put(R.id.tv_level_title, 1);
        sViewsWithIds.put(R.id.iv_fortune_level, 2);
        sViewsWithIds.put(R.id.iv_charm_level, 3);
        sViewsWithIds.put(R.id.iv_online_level, 4);
        sViewsWithIds.put(R.id.tv_fortune_level, 5);
        sViewsWithIds.put(R.id.tv_charm_level, 6);
        sViewsWithIds.put(R.id.tv_online_level, 7);
    }

    public long mDirtyFlags = -1L;

    public LevelInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LevelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7]);
        // rootLayout is already set from bindings[0] by the super call, so its tag can be cleared
        // here before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the flags under the lock; nothing in this layout depends on bound data.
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
