package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.b.H;
import b.b.I;
import b.o.l_2;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

public class ImagePreviewBindingImpl extends ActivityViewImageBinding {

  @I
  public static final ViewDataBinding.b_2 sIncludes = null;
  @I
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the bindings array. Slot 0 holds the root, so mapped ids start at 1.
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_indicator, 3);
    sViewsWithIds.put(R.id.tv_report, 4);
    sViewsWithIds.put(R.id.tv_download, 5);
  }

  // views
  @H
  public final ConstraintLayout rootLayout;

  /**
   * -1 sets all 64 bits, so Wz reports pending work from construction until Sz zeroes the flags.
   */
  public long mDirtyFlags = -1;

  public ImagePreviewBindingImpl(@I l_2 bindingComponent, @H View root) {
    // Six slots are the root plus the five mapped ids. Adding an id needs a new slot and a larger
    // count.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ImagePreviewBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 2 goes first and
    // slot 1 goes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (SafeTouchViewPager) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    kc(root);
    Xz();
  }

  @Override
  public void Sz() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean Wz() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void Xz() {
    synchronized (this) {
      mDirtyFlags = 0x1;
    }
    Zz();
  }

  // the layout declares no variables, every id is accepted
  @Override
  public boolean j(int variableId, @I Object variable) {
    return true;
  }

  @Override
  public boolean b(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
