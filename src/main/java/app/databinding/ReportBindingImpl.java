/*
 * Gives ReportBinding its concrete views. The two-argument constructor has mapBindings fill a
 * 10-slot array through viewsWithIds. The three-argument constructor casts those slots into the
 * superclass fields and keeps slot 0 as rootLayout. There are no variables or observed fields, so
 * the only state is dirtyFlags under synchronized(this). invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class ReportBindingImpl extends ReportBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Mapped views use slots 1 to 9, and slot 0 is the root ConstraintLayout. The tv_submit id
     * comes from com.welvavan.potato.R rather than from the app's R.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.line, 2);
        viewsWithIds.put(R.id.rb_group, 3);
        viewsWithIds.put(R.id.rb_involve_porn, 4);
        viewsWithIds.put(R.id.rb_involve_politics, 5);
        viewsWithIds.put(R.id.rb_involve_gambling, 6);
        viewsWithIds.put(R.id.rb_involve_other, 7);
        viewsWithIds.put(R.id.et_input, 8);
        viewsWithIds.put(com.welvavan.potato.R.id.tv_submit, 9);
    }
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L, with every bit set, so a binding is pending from creation. It becomes 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ReportBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The size 10 is slot 0 for the root plus slots 1 to 9 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, rbInvolveGambling takes
        // slot 6 and rbInvolvePorn takes slot 4, matching the map above. Changing a slot number
        // there means changing its cast here as well.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (View) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after the lookup. setRootTag then records this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set. It raises dirtyFlags from -1L to 1 and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Accepts any variableId and keeps nothing.
            return true;
    }

}
