/*
 * Fills ActivityCircleTopicDetailBinding from an inflated tree rooted at a ConstraintLayout. The
 * static table gives 12 view ids the slots 1 to 12, and mapBindings fills a 13-slot array with the
 * root in slot 0. The second constructor casts each slot into the base fields and queues the first
 * rebind. mDirtyFlags is the only state, shared under this object's lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class TopicDetailBindingImpl extends ActivityCircleTopicDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are read back as bindings[n] in the constructor, so changing one here means
     * changing its cast there. Slots 2 and 7 use a fully named R class; the rest use the imported
     * one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_detail_title, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.split_titlebar_bottom, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.split_bottom, 9);
        sViewsWithIds.put(R.id.guideline_horizontal_center, 10);
        sViewsWithIds.put(R.id.tv_topic_msg_count, 11);
        sViewsWithIds.put(R.id.tv_topic_applaud_count, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the Guideline in slot 10 comes
        // first and the plain View in slot 1 comes last. A mismatch would throw ClassCastException
        // or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The -1 from the field initializer, set once super() returned, is replaced by 1 here, and
        // a rebind is requested.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted, nothing is stored, and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only takes and clears the flags, so hasPendingBindings returns false until invalidateAll
        // runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
