/*
 * Finds twelve views by slot, hands eleven of them to ActivityAllCircleBinding and keeps the
 * ConstraintLayout root itself. mapBindings walks the root using the id-to-slot table, and the
 * second constructor casts each slot into place. invalidateAll then schedules a rebind, and
 * executing that rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class AllCircleBinding extends ActivityAllCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 11 and come from two R classes. Slot 0 has no entry and is read
        // back as rootLayout. Example: R.id.iv_msg maps to 5, and bindings[5] is cast to ImageView
        // as ivMsg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(R.id.split_titlebar_bottom, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        sViewsWithIds.put(R.id.view_back_click, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.view_msg_red_point, 6);
        sViewsWithIds.put(R.id.view_msg_click, 7);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 9);
        sViewsWithIds.put(R.id.tv_circle_description, 10);
        sViewsWithIds.put(R.id.rv_all_circle_list, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AllCircleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AllCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[9] is
        // refreshHeader, bindings[8] is swipeRefreshLayout and bindings[1] is viewBgTitleBar.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout. setRootTag then attaches this binding to
        // root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the instance lock. A concurrent invalidateAll
        // therefore either lands before the copy or leaves a fresh 1 for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
