package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * Fills view slots 1 to 4 and takes slot 0 as the root LinearLayout. It declares no variables.
 */
public class BindPhoneHintBindingImpl extends BindPhoneHintBinding {

    @b.b.I
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @b.b.I
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.include is read as a plain View, so slot 1 is passed up without a narrower cast.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_bind_phone_hint, 3);
        sViewsWithIds.put(R.id.tv_change_bind_phone, 4);
    }

    // views
    @b.b.H
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public BindPhoneHintBindingImpl(@b.b.I b.o.l_2 bindingComponent, @b.b.H View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BindPhoneHintBindingImpl(b.o.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        kc(root);
        Xz();
    }

    @Override
    public void Sz() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock leaves nothing pending. There are no variables to apply.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void Xz() {
        synchronized (this) {
            // Sets only bit 0x1. Wz then reports pending until Sz clears it.
            this.mDirtyFlags = 0x1L;
        }
        Zz();
    }

    @Override
    public boolean Wz() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int variableId, @b.b.I Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so this always returns false.
        return false;
    }
}
