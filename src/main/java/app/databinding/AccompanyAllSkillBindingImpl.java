/*
 * Binds activity_accompany_all_skill by walking its view tree once. mapBindings uses the static id
 * table to drop each view that has an id into a slot of an array, and the constructor casts those
 * slots into the parent's fields. The layout has no variables or observable fields, so the rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and never
 * writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class AccompanyAllSkillBindingImpl extends AccompanyAllSkillBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the views with ids, and slot 0 is kept for the root; the ids are read
        // from two different R classes.
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_back_click, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 4);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 6);
        sViewsWithIds.put(R.id.rv_accompany_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AccompanyAllSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AccompanyAllSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[2], iv_back,
        // becomes ivBack, and bindings[1], view_bg_title_bar, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then records this
        // binding on root, so a later lookup on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is ignored and true is returned.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means an invalidation
            // cannot land between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
