/*
 * Binding for the medal list. The short constructor lets mapBindings fill a nine-slot array from
 * the inflated tree. The array constructor casts each slot into the FragmentUserMedalBinding
 * parameters, with the SwipeRefreshLayout root in slot 0. A dirty-flag word under
 * synchronized(this) is set by invalidateAll, reported by hasPendingBindings and reset by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class FragmentUserMedalBindingImpl extends FragmentUserMedalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 8. Slot 0 is the root, hence the array size of nine in the constructor
    // below.
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.cl_bottom, 3);
    sViewsWithIds.put(R.id.view_split, 4);
    sViewsWithIds.put(R.id.tv_expire, 5);
    sViewsWithIds.put(R.id.tv_using, 6);
    sViewsWithIds.put(R.id.iv_no_data, 7);
    sViewsWithIds.put(R.id.tv_no_data, 8);
  }

  public long mDirtyFlags = -1;

  public FragmentUserMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentUserMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order, not index order, decides placement. clBottom is slot 3 and clContent slot
    // 1; both are ConstraintLayout, so swapping them would still compile.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (View) bindings[4]
    );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings returns true until
    // executeBindings zeroes them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; it writes no value to any view.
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
