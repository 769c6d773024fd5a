/*
 * Binds a ConstraintLayout-rooted layout that has 26 views with ids and hands them to
 * UnionDetailBinding's constructor. Among them are ShapeableImageViews, AppCompatTextViews, two
 * Groups, a SmartRefreshLayout with a MaterialHeader over a RecyclerView, and a
 * BannerContainerView. mapBindings fills a 27-slot array from the view tree using the static id
 * table. The constructor casts each slot in the parent's parameter order, clears and sets the
 * root's tag, and requests a first rebind. The layout binds no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UnionDetailBindingImpl extends UnionDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 26 with no gaps, and slot 0 is the root. Adding a view therefore
        // needs a new slot here, a larger count in mapBindings and a matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.siv_cover, 1);
        sViewsWithIds.put(R.id.view_cover_shadow, 2);
        // iv_back, iv_share, tv_room_name_hint, swipeRefreshLayout and refresh_header are read
        // from com.welvavan.potato.R; the other ids come from com.weltaza.voice.R.
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.tv_msg_count, 6);
        sViewsWithIds.put(R.id.view_msg_click, 7);
        sViewsWithIds.put(R.id.group_msg, 8);
        sViewsWithIds.put(R.id.siv_icon, 9);
        sViewsWithIds.put(R.id.siv_level_icon, 10);
        sViewsWithIds.put(R.id.tv_union_name, 11);
        sViewsWithIds.put(R.id.tv_union_id, 12);
        sViewsWithIds.put(R.id.tv_union_count, 13);
        sViewsWithIds.put(R.id.tv_union_create_time, 14);
        sViewsWithIds.put(R.id.split_top_union_room, 15);
        sViewsWithIds.put(R.id.view_bg_union_room, 16);
        sViewsWithIds.put(R.id.siv_union_room_icon, 17);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_room_name_hint, 18);
        sViewsWithIds.put(R.id.tv_room_name, 19);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 20);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 21);
        sViewsWithIds.put(R.id.rv_member_list, 22);
        sViewsWithIds.put(R.id.view_bg_handle, 23);
        sViewsWithIds.put(R.id.tv_handle, 24);
        sViewsWithIds.put(R.id.group_handle, 25);
        sViewsWithIds.put(R.id.banner_container, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the first executeBindings, so hasPendingBindings starts true.
     */
    public long mDirtyFlags = -1L;

    public UnionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus 26 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public UnionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent: banner_container from slot 26 goes first, and
        // the four ShapeableImageViews come from slots 1, 9, 10 and 17. The last four plain Views
        // come from slots 23, 16, 2 and 7. A cast that doesn't match the view declared at that id
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.welvavan.potato.view.notify.BannerContainerView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.view.View) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings used to recognise the root before setRootTag stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // requestRebind schedules executeBindings instead of running it here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist: any id is accepted, nothing is stored, and true is returned.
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
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock used by invalidateAll means an invalidation
            // cannot land between the read and the reset.
            mDirtyFlags = 0;
        }
    }
}
