/*
 * Concrete binding for activity_first_recharge. The static sViewsWithIds table gives each view id
 * a slot in the array that ViewDataBinding.mapBindings fills by walking the root view. The second
 * constructor hands slots 1 to 4 to the parent's view fields and keeps slot 0 as the root
 * ConstraintLayout. The layout has no variables, so mDirtyFlags only records whether a rebind is
 * pending.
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

public class ActivityFirstRechargeBindingImpl extends ActivityFirstRechargeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number here has to match the array index the constructor reads. Slot 0 is always
    // the root, so it is not listed.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(com.weltaza.voice.R.id.view_split, 3);
    sViewsWithIds.put(com.weltaza.voice.R.id.web_view, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set. The constructor's invalidateAll replaces that with 1, and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 5 covers the root in slot 0 plus the four ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view so later
    // lookups from that view return this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      // Resetting to 0 under the lock makes hasPendingBindings return false afterwards. No view is
      // changed here.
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
    // Runs outside the synchronized block. requestRebind schedules a pass that calls
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, @Nullable Object object) {
    // Returns true for any index and does not keep the object.
    return true;
  }

}
