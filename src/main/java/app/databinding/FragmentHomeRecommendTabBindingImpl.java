/*
 * Concrete binding for FragmentHomeRecommendTabBinding. mapBindings fills a three-slot array: the
 * root SmartRefreshLayout at 0, the header at 1 and the RecyclerView at 2. These are passed to the
 * base constructor in its order. A lock-guarded dirty flag records pending rebinds, which only
 * clear it because there are no variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeRecommendTabBindingImpl extends FragmentHomeRecommendTabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The unqualified R here resolves to com.welvavan.potato.R, so refresh_header comes from there,
    // while rv_room_list is taken explicitly from com.weltaza.voice.R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_header, 1);
    // Two ids in slots 1 and 2 plus the root at 0 give the array size of 3 below.
    sViewsWithIds.put(com.weltaza.voice.R.id.rv_room_list, 2);
  }

  /**
   * All bits set at first so the binding is pending; invalidateAll in the constructor sets it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentHomeRecommendTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentHomeRecommendTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here follows the base constructor, not the slot numbers: 1 fills refreshHeader, 2
    // fills rvRoomList and 0 fills swipeRefreshLayout.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    // swipeRefreshLayout is the root, so its binding tag is cleared before setRootTag stores this
    // binding on it.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The single flag bit; requestRebind then defers executeBindings to a later pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; nothing is stored, so no rebind follows.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered with 0 local fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags under the lock so a later invalidateAll is kept for the next pass; no
      // view is changed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
