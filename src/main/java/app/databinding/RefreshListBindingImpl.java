/*
 * Concrete binding that extends UnionMemberDialogBinding. ViewDataBinding.mapBindings walks the
 * root and fills a 7-element array using the six id-to-slot entries in sViewsWithIds. The second
 * constructor passes slots 1 to 6 to the parent and keeps slot 0 as the root ConstraintLayout. The
 * layout has no variables, so mDirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBindingImpl extends UnionMemberDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the indexes cast in the constructor. The root takes slot 0 and is
    // not listed.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.weltaza.voice.R.id.view_title_split, 2);
    sViewsWithIds.put(com.weltaza.voice.R.id.tv_online_count, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.refresh_header, 5);
    sViewsWithIds.put(com.weltaza.voice.R.id.rv_list, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set to 1 by invalidateAll during construction and back to 0 by executeBindings.
   */
  public long mDirtyFlags = -1L;

  public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = the root plus the six ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor's parameters, not slot order: header 5,
    // list 6, refresh layout 4, online count 3, title 1, split view 2. The two AppCompatTextView
    // slots must not be swapped.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // Resetting under the lock makes hasPendingBindings return false. No view is updated.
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
    // Called after leaving the lock, so the scheduling call does not run while holding it.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object object) {
    // Returns true for any index and ignores the object.
    return true;
  }

}
