package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBindingImpl extends FragmentCircleListBinding  {

    @b.b.I
    public static final ViewDataBinding.b_2 includes = null;
    /**
     * There is no id map because the layout's only view is the RecyclerView. That view is both the
     * root and slot 0.
     */
    @b.b.I
    public static final SparseIntArray viewsWithIds = null;
    
    public long dirtyFlags = -1L;

    public RecyclerListBindingImpl(@b.b.I b.o.l_2 bindingComponent,
            @b.b.H View root) {
        // The count of 1 matches that single slot.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public RecyclerListBindingImpl(b.o.l_2 bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Here the RecyclerView is the root, so its tag is cleared, since there is no separate
        // rootLayout.
        this.recyclerView.setTag(null);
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
