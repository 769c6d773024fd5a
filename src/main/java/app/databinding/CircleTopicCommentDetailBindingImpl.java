/*
 * Concrete binding for ActivityCircleTopicCommentDetailBinding. mapBindings fills an eleven-slot
 * array from the view tree: slot 0 is the root ConstraintLayout and slots 1–10 are the ids listed
 * in sViewsWithIds. Those ten views are passed to the base constructor by position. A lock-guarded
 * dirty flag records pending rebinds; with no variables or expressions, a binding pass only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class CircleTopicCommentDetailBindingImpl extends ActivityCircleTopicCommentDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids come from two R classes: iv_back and refresh_header use the fully qualified one. The
    // slot numbers, not the R class, decide where each view lands in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_bg_title_bar, 1);
    sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_detail_title, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(com.welvavan.potato.R.id.refresh_header, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
    sViewsWithIds.put(R.id.split_bottom, 7);
    sViewsWithIds.put(R.id.guideline_horizontal_center, 8);
    sViewsWithIds.put(R.id.tv_reply_msg_count, 9);
    // Ten ids in slots 1–10 plus the root in slot 0 give the array size of 11 used below.
    sViewsWithIds.put(R.id.tv_comment_applaud_count, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CircleTopicCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public CircleTopicCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor. For example, slot 8 (guideline_horizontal_center) fills
    // guidelineHorizontalCenter, and slot 1 (view_bg_title_bar) fills viewBgTitleBar, which comes
    // last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[1]
        );
    // The root comes from slot 0, which the id table leaves out; the base class has no field for
    // it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root before setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flag
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the single flag bit, then requestRebind schedules executeBindings for a later pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings has cleared the flags; after construction that is the case
      // until the first pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, so setting a variable never marks
    // anything dirty.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base gets a local field count of 0, so no observable is ever registered to change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock keeps a concurrent invalidateAll from being lost: a flag
    // set after the clear stays for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
