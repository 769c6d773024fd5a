/*
 * Maps the private chat layout's root LinearLayout and four id-tagged views, and hands the four
 * views to the ActivityBlackListBinding fields. The one-argument constructor walks the view tree
 * with mapBindings. The array constructor then casts each slot into place, tags the root and
 * schedules a first rebind. A single dirty-flag word, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class ActivityPrivateChatBinding extends ActivityBlackListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so these
    // slots run 1 to 4.
    sViewsWithIds.put(R.id.privatechat_back, 1);
    sViewsWithIds.put(R.id.privatechat_title, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityPrivateChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 is the four mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityPrivateChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not index order: line is slot 3, back
    // button 1, title 2 and list 4.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root view's tag after mapping, and setRootTag then records this binding on the
    // root.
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
