/*
 * Concrete binding for fragment_logoff_verify_code. ViewDataBinding.mapBindings fills an array
 * from the root view using the id-to-slot table, and the second constructor passes the slots to
 * the parent's fields. The root LinearLayout comes from slot 0 and is handed to the parent as
 * rootLayout rather than kept in a field of its own. The layout has no variables, so mDirtyFlags
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentLogoffVerifyCodeBindingImpl extends FragmentLogoffVerifyCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 have to match the indexes the constructor casts. Slot 0 is reserved for the
    // root.
    sViewsWithIds.put(R.id.et_verification_code, 1);
    sViewsWithIds.put(R.id.tv_countdown, 2);
    sViewsWithIds.put(com.weltaza.voice.R.id.tv_verify, 3);
  }

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll. executeBindings brings it
   * back to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentLogoffVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 4 holds the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentLogoffVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is passed second because it fills the parent's rootLayout parameter.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // rootLayout is only set once the super call returns, which is why this line comes after it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // After this reset, hasPendingBindings reports false. No view is updated.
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
    // Called after the lock is released. It schedules a pass that runs executeBindings.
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
