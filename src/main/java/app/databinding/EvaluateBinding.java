/*
 * Binds the order-evaluation screen, which holds two included layouts, layout_order_toolbar and
 * layout_order_card, besides plain views. sIncludes and sViewsWithIds tell
 * ViewDataBinding.mapBindings where to put each view and each nested binding in a 16-slot array,
 * and the constructor casts those slots into the ActivityOrderEvaluateBinding fields. The two
 * nested bindings are watched as local fields 0 and 1, whose changes set dirty bits through
 * onFieldChange. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also call includeFooter and includeHeader, keeping the nested bindings in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class EvaluateBinding extends ActivityOrderEvaluateBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: setIncludes(0, ...) says the layout_order_toolbar include sits inside the
        // view in slot 0 and its binding goes to slot 2, and setIncludes(1, ...) puts the
        // layout_order_card binding, nested in slot 1, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_order_toolbar"}, new int[]{2}, new int[]{R.layout.layout_order_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_order_card"}, new int[]{3}, new int[]{R.layout.layout_order_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.group_evaluate, 5);
        sViewsWithIds.put(R.id.cl_mark, 6);
        sViewsWithIds.put(R.id.rb, 7);
        sViewsWithIds.put(R.id.tv_star_num, 8);
        sViewsWithIds.put(R.id.cl_evaluate, 9);
        sViewsWithIds.put(R.id.tv_evaluate_hint, 10);
        sViewsWithIds.put(R.id.tv_evaluate_num_hint, 11);
        sViewsWithIds.put(R.id.et_evaluate, 12);
        sViewsWithIds.put(R.id.cl_empty, 13);
        sViewsWithIds.put(R.id.iv_empty, 14);
        // tv_submit is read from com.welvavan.potato.R, while every other id in this table uses
        // com.weltaza.voice.R.
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_submit, 15);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout secondRootLayout;
    /**
     * Bit 0x1 records a toolbar include change, 0x2 a card include change, and 0x4 is what
     * invalidateAll sets; -1L at start marks everything pending.
     */
    public long mDirtyFlags = -1L;

    public EvaluateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public EvaluateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two nested bindings handled in onFieldChange; slots 2
        // and 3 must hold the bindings built from sIncludes for these casts to succeed.
        super(bindingComponent, root, 2, (OrderCardBinding) bindings[3], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[6], (OrderToolbarBinding) bindings[2], (EditText) bindings[12], (Group) bindings[5], (ImageView) bindings[14], (AppCompatRatingBar) bindings[7], (ScrollView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[15]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondRootLayout = (ConstraintLayout) bindings[1];
        this.secondRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags read above are not consulted; both nested bindings are executed on every call.
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // Marks both nested bindings dirty as well, so hasPendingBindings reports true through
        // them too until they run.
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((OrderToolbarBinding) object, fieldId);
            case 1:
                return onCardChanged((OrderCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(OrderToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // fieldId 0 sets bit 0x1 and returns true, which makes the runtime request a
                // rebind; any other field id leaves the flags alone and returns false.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardChanged(OrderCardBinding CardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
