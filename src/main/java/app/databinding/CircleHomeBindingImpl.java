/*
 * Binds the circle home screen layout. This covers a cover image, a title bar, a refresh area
 * around a view pager, an introduction block with icon, name and text, a tab indicator and a
 * publish button. The static table maps fourteen view ids to slots 1 to 14, and mapBindings fills
 * a 15-slot array from the root. The constructor passes those slots to the base constructor in
 * that constructor's parameter order and keeps slot 0 as rootLayout. invalidateAll sets the dirty
 * flags to 1 and requests a rebind; executeBindings clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleHomeBindingImpl extends CircleTopicListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from two resource classes; values are slot indexes into the array
        // mapBindings returns. Each value must stay below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_circle_cover, 1);
        sViewsWithIds.put(R.id.view_bg_title_bar, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_circle_msg, 4);
        sViewsWithIds.put(R.id.view_msg_red_point, 5);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 7);
        sViewsWithIds.put(R.id.vp_circle_topic_list, 8);
        sViewsWithIds.put(R.id.ctl_circle_introduce_container, 9);
        sViewsWithIds.put(R.id.siv_circle_icon, 10);
        sViewsWithIds.put(R.id.tv_circle_name, 11);
        sViewsWithIds.put(R.id.tv_circle_introduce, 12);
        sViewsWithIds.put(R.id.mi_tabs, 13);
        sViewsWithIds.put(R.id.iv_publish_circle, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public CircleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped ids. Adding an id to the table means
        // raising this size as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CircleHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 9 (ctl_circle_introduce_container) goes first and slot 1 (siv_circle_cover)
        // seventh. Each cast must match the view type behind that slot's id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (MagicIndicator) bindings[13]
            , (MaterialHeader) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[10]
            , (SmartRefreshLayout) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[2]
            , (View) bindings[5]
            , (SafeTouchViewPager) bindings[8]
        );
        // Slot 0 is the root, which has no entry in sViewsWithIds and is kept only in this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // setRootTag attaches this binding to the root so DataBindingUtil.getBinding on that view
        // can return it. invalidateAll then schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never reports a change.
        return false;
    }
    @Override
    public boolean setVariable(int variable, @Nullable Object variableVariable) {
        return true;
    }
    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so an invalidateAll on another
            // thread is not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
