/*
 * Binding for the home recommend fragment. The short constructor has mapBindings walk the inflated
 * tree into a ten-slot array, and the array constructor casts each slot into the matching
 * FragmentHomeRecommendBinding parameter. The SmartRefreshLayout fills slot 0 as the root, so it
 * doubles as swipeRefreshLayout. A dirty-flag word guarded by synchronized(this) is set by
 * invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.R;
import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a fixed slot from 1 to 9. Slot 0 is reserved for the root view, which has no
    // entry here.
    sViewsWithIds.put(R.id.refresh_header, 1);
    sViewsWithIds.put(com.weltaza.voice.R.id.vp_room_recommend, 2);
    sViewsWithIds.put(com.weltaza.voice.R.id.banner, 3);
    sViewsWithIds.put(com.weltaza.voice.R.id.iv_create_room, 4);
    sViewsWithIds.put(com.weltaza.voice.R.id.iv_jump_rank, 5);
    sViewsWithIds.put(com.weltaza.voice.R.id.tv_hot_recommend_room, 6);
    sViewsWithIds.put(com.weltaza.voice.R.id.rv_hot_recommend, 7);
    sViewsWithIds.put(com.weltaza.voice.R.id.ctl_tab_container, 8);
    sViewsWithIds.put(com.weltaza.voice.R.id.mi_tabs, 9);
  }

  /**
   * Starts with every bit set and is replaced by 0x1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the indexes jump: the banner is slot 3,
    // the tab container 8 and the refresh header 1.
    super(bindingComponent, root, 0
        , (Banner) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (MagicIndicator) bindings[9]
        , (MaterialHeader) bindings[1]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (SafeTouchViewPager) bindings[2]
    );
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  // the layout declares no variables, every id is accepted
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
