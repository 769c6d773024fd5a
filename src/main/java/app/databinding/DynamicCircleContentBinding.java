/*
 * Concrete binding for the dynamic circle layout: it finds the sixteen identified views plus the
 * root and feeds them to DynamicCircleBinding's constructor. The two-argument constructor runs
 * ViewDataBinding.mapBindings over a seventeen-slot array keyed by sViewsWithIds. The array
 * constructor then casts each slot, clears the root tag, registers this binding on the root and
 * marks it dirty through invalidateAll. mDirtyFlags, read and written under this object's lock, is
 * the only rebind state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DynamicCircleContentBinding extends DynamicCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so a binding is pending even before invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    // View id -> index in the array produced by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(R.id.view_dalvozo_bottom_bg, 2);
        // Ids here come from two resource classes. Each id must exist in the inflated layout, or
        // mapBindings leaves its slot null.
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_dynamic_circle, 3);
        sViewsWithIds.put(R.id.iv_msg, 4);
        sViewsWithIds.put(R.id.view_msg_red_point, 5);
        sViewsWithIds.put(R.id.view_msg_click, 6);
        sViewsWithIds.put(com.welvavan.potato.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 8);
        sViewsWithIds.put(R.id.vp_circle_list, 9);
        sViewsWithIds.put(R.id.rv_circle, 10);
        sViewsWithIds.put(R.id.ll_banner_bg, 11);
        sViewsWithIds.put(R.id.br_circle_room, 12);
        sViewsWithIds.put(R.id.ctl_tab_container, 13);
        sViewsWithIds.put(R.id.mi_tabs, 14);
        sViewsWithIds.put(R.id.tv_gender_filter, 15);
        sViewsWithIds.put(R.id.iv_publish_circle, 16);
    }

    public DynamicCircleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seventeen slots: the root at 0 plus indices 1 through 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true, and requestRebind schedules
            // a pass that reaches executeBindings, which clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DynamicCircleContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each index must agree with sViewsWithIds. For example, slot 12 is br_circle_room cast to
        // Banner and slot 9 is vp_circle_list cast to SafeTouchViewPager.
        super(bindingComponent, view, 0, (Banner) objArr[12], (ConstraintLayout) objArr[13], (ImageView) objArr[4], (ImageView) objArr[16], (LinearLayout) objArr[11], (MagicIndicator) objArr[14], (MaterialHeader) objArr[8], (RecyclerView) objArr[10], (SmartRefreshLayout) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[15], (View) objArr[1], (View) objArr[2], (View) objArr[6], (View) objArr[5], (SafeTouchViewPager) objArr[9]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
