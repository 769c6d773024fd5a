/*
 * Concrete binding for a layout that includes layout_order_toolbar and layout_order_card and also
 * holds a list and a hint text. It forwards invalidation, pending checks, the lifecycle owner and
 * execution to both included bindings, and watches them as local fields 0 (toolbar) and 1 (card).
 * Its own flags use 0x1 for a toolbar change, 0x2 for a card change and 0x4 for a full
 * invalidation, but executeBindings only clears them and then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltaza.voice.R;

public class OrderProgressBindingImpl extends ActivityOrderAppealProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, matching the count given to mapBindings. setIncludes(0, ...) places
    // layout_order_toolbar in slot 2 as a child of the slot-0 root, and setIncludes(1, ...) places
    // layout_order_card in slot 3 inside the slot-1 LinearLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_order_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_order_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_order_card"},
        new int[] {3},
        new int[] {R.layout.layout_order_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_progress_hint, 4);
    sViewsWithIds.put(R.id.rv_progress, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout progressLayout;

  // variables
  public long mDirtyFlags = -1L;

  public OrderProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slot 0 with the root, 1 with the LinearLayout, 2 and 3 with the included
    // bindings, and 4 and 5 with tv_progress_hint and rv_progress.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));
  }

  public OrderProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves ids 0 and 1, the ones onFieldChange switches on; slots 3
    // and 2 arrive as binding objects rather than views because they were declared as includes.
    super(bindingComponent, root, 2
        , (OrderCardBinding) bindings[3]
        , (OrderToolbarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressLayout = (android.widget.LinearLayout) bindings[1];
    this.progressLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, kept apart from the 0x1 and 0x2 change bits.
        mDirtyFlags = 0x4L;
    }
    // Each included binding is invalidated too, so both are rebound along with this one.
    cardInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The includes are checked after the local flags, so pending work in either one also counts as
    // pending here.
    if (cardInclude.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both includes, so observers inside them follow the same lifecycle
    // as this binding.
    cardInclude.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the toolbar and 1 the card, matching the two local fields; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((OrderToolbarBinding) object, fieldId);
      case 1 :
        return onChangeCard((OrderCardBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeToolbar(OrderToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2 for the card; any other fieldId is ignored and returns false.
   */
  private boolean onChangeCard(OrderCardBinding CardBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // After the flags are cleared, the pending work of both included bindings is run in the same
    // pass, card first and toolbar second.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    executeBindingsOn(cardInclude);
    executeBindingsOn(toolbarInclude);
  }

}
