/*
 * Concrete binding for fragment_game_skills. The two-argument constructor collects root's views
 * with mapBindings into a 12-slot array: slot 0 is the root, and slots 1 to 11 are filled from the
 * ids in sViewsWithIds. The three-argument constructor casts those slots into GameSkillsBinding's
 * eleven view fields and keeps slot 0 as rootLayout. No variables are bound, so the dirty-flag
 * methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class GameSkillsBindingImpl extends GameSkillsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids fill slots 1 to 11; one more slot for the root gives the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.group_loading, 1);
        sViewsWithIds.put(R.id.group_no_data, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.tv_loading, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.group_layout_data, 7);
        sViewsWithIds.put(R.id.tv_skill_hint, 8);
        sViewsWithIds.put(R.id.tv_big_god, 9);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv_game_skills, 11);
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GameSkillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GameSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's parameters: slot 7 (group_layout_data) comes first as
        // groupLayoutData, slot 1 (group_loading) comes second, and slot 11 (rv_game_skills)
        // becomes rvGameSkills.
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks the single dirty bit and asks the runtime to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
