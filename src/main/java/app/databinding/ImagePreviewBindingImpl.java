/*
 * Binding for the image preview. mapBindings collects a ConstraintLayout root and five id-tagged
 * views into a six-slot array. The constructor keeps the root as rootLayout and passes the other
 * five views to the ActivityViewImageBinding constructor. A dirty-flag word guarded by
 * synchronized(this) is set to 0x1 by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

public class ImagePreviewBindingImpl extends ActivityViewImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 come from this map. Slot 0 holds the root, giving the array size of six.
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_indicator, 3);
    sViewsWithIds.put(R.id.tv_report, 4);
    sViewsWithIds.put(R.id.tv_download, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: the back image is slot 2, then the three
    // TextViews are slots 5, 3 and 4, then the pager is slot 1. Because those three share the
    // TextView type, an order slip still compiles.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (SafeTouchViewPager) bindings[1]
    );
    // The root is kept here, and its tag is cleared before setRootTag records this binding on it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
