/*
 * Binds a layout with a SmartRefreshLayout root to ten view slots and passes them to
 * FragmentHomePlayWithBinding. The views include a SafeTouchViewPager, a Banner, a MagicIndicator,
 * a RecyclerView and two AppCompatImageViews. The id table feeds mapBindings, the second
 * constructor casts the slots into superclass order, and invalidateAll leaves one dirty flag for
 * the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class SkillOrderBinding extends FragmentHomePlayWithBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9, and slot 0 is left for the root refresh layout. Every id
        // except refresh_header comes from com.weltaza.voice.R. Example: mi_tabs maps to 9, and
        // bindings[9] becomes the MagicIndicator argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_header, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.vp_skill_order, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_send_order_room, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_game_guru_rank, 4);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_skill_list, 5);
        sViewsWithIds.put(com.weltaza.voice.R.id.fl_banner_container, 6);
        sViewsWithIds.put(com.weltaza.voice.R.id.banner, 7);
        sViewsWithIds.put(com.weltaza.voice.R.id.ctl_tab_container, 8);
        sViewsWithIds.put(com.weltaza.voice.R.id.mi_tabs, 9);
    }

    public SkillOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SkillOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear as 7, 8, 6, 4, 3,
        // 9, 1, 5, 0, 2.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (com.welvavan.potato.view.viewpager.SafeTouchViewPager) bindings[2]
        );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super returned, so this call replaces the all-ones
        // mDirtyFlags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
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
        // Accepts any variable id and value without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
