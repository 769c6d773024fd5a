/*
 * Binds a ConstraintLayout-rooted layout that has six views with ids: a LinearLayout, an
 * ImageView, a TextView, a SwipeRefreshLayout, a RecyclerView and a FrameLayout. It hands them to
 * SystemMessageBinding2's constructor. mapBindings fills a seven-slot array from the view tree
 * using the static id table. The constructor casts the slots, tags the root and requests a first
 * rebind. No data is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class ToolbarListBindingImpl extends SystemMessageBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; ll_toolbar and fl_empty_hint come from com.weltaza.voice.R, and the
        // other four from com.welvavan.potato.R.
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.welvavan.potato.R.id.rv, 5);
        sViewsWithIds.put(R.id.fl_empty_hint, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the first executeBindings, so hasPendingBindings starts true.
     */
    public long mDirtyFlags = -1L;

    public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order: fl_empty_hint from slot 6 goes first, and
        // ll_toolbar from slot 1 goes third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root, so the same view maps back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
