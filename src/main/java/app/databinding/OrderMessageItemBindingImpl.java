/*
 * Concrete binding for a layout whose root is a ConstraintLayout. mapBindings fills 13 slots from
 * the view tree; the second constructor passes slots 1 to 12 to ItemOrderMessageBinding and keeps
 * slot 0 as rootLayout. There are no variables or observable fields, so invalidateAll sets the
 * dirty flag and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class OrderMessageItemBindingImpl extends ItemOrderMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the indexes the constructor reads; for example, tv_time is slot 1,
    // and bindings[1] is the last superclass argument.
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.iv_order_message, 2);
    sViewsWithIds.put(R.id.cl_order, 3);
    sViewsWithIds.put(R.id.line_hint, 4);
    sViewsWithIds.put(R.id.tv_game_name, 5);
    sViewsWithIds.put(R.id.tv_order_status, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.tv_order_info, 8);
    sViewsWithIds.put(R.id.line2, 9);
    sViewsWithIds.put(R.id.tv_chat, 10);
    sViewsWithIds.put(com.weltaza.voice.R.id.line3, 11);
    sViewsWithIds.put(R.id.tv_obtain_order, 12);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // variables
  public long mDirtyFlags = -1L;

  /**
   * mapBindings returns a 13-slot array: slot 0 is the root and slots 1 to 12 are the ids above.
   */
  public OrderMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13 , sIncludes, sViewsWithIds));
  }

  public OrderMessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means there are no observable local fields. The arguments follow
    // the superclass parameter order, so slot 3 (cl_order) comes first and slot 1 (tv_time) last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root layout, held here because the superclass receives only the id-mapped
    // views.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single bit 0x1 and queues a rebind through requestRebind; hasPendingBindings stays
   * true until executeBindings clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Drains the flags under the lock and does nothing else, since no view here depends on data.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

}
