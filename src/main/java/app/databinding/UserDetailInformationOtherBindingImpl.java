package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UserDetailInformationOtherBindingImpl extends UserDetailInformationOtherBinding  {

    @b.b.I
    public static final ViewDataBinding.b_2 includes = null;
    /**
     * Age, constellation and signature take slots 1, 2 and 3, and slot 0 is the root
     * ConstraintLayout.
     */
    @b.b.I
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_age, 1);
        viewsWithIds.put(R.id.tv_constellation, 2);
        viewsWithIds.put(R.id.tv_signature, 3);
    }
    
    @b.b.H
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's Xz() sets it to 1, and Sz() clears it to 0.
     * Wz() returns true for any nonzero value.
     */
    public long dirtyFlags = -1L;

    public UserDetailInformationOtherBindingImpl(@b.b.I b.o.l_2 bindingComponent,
            @b.b.H View root) {
        // 4 slots: the root plus three text views. The count must exceed the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public UserDetailInformationOtherBindingImpl(b.o.l_2 bindingComponent,
            View root, Object[] bindings) {
        // Here slot n feeds the nth view argument, because slot order matches the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        kc(root);
        Xz();
    }

    @Override
    public void Sz() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean Wz() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void Xz() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        Zz();
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean j(int variableId, @b.b.I Object variable) {
            return true;
    }

}
