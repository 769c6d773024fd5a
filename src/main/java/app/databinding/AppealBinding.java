/*
 * Concrete binding for the order-appeal layout. A static include table and id table tell
 * mapBindings where to put each view in a 13-slot array. Slots 0 and 1 hold the two
 * ConstraintLayouts, slots 2 and 3 the included toolbar and card bindings, and slots 4 to 12 the
 * id-bearing views. The second constructor casts those slots into the superclass parameters.
 * Dirty-flag bits track changes: 0x1 and 0x2 come from field changes in the two included bindings,
 * and 0x4 from invalidateAll. executeBindings clears the flags and runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltaza.voice.R;

public class AppealBinding extends ActivityOrderAppealBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 contains layout_order_toolbar, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_order_toolbar});
        // The view in slot 1 contains layout_order_card, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_card"},
            new int[] {3},
            new int[] {R.layout.layout_order_card});
        // Assigns slots 4 to 12 to views found by id. The ids come from two different R classes,
        // so each id must exist in the class named here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_input_hint, 5);
        sViewsWithIds.put(R.id.tv_input_num_hint, 6);
        sViewsWithIds.put(R.id.et_appeal_content, 7);
        sViewsWithIds.put(R.id.tv_upload_hint, 8);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_pic_indicator, 9);
        sViewsWithIds.put(R.id.cl_pic, 10);
        sViewsWithIds.put(com.welvavan.potato.R.id.rv_pic, 11);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_submit, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final ConstraintLayout layoutContent;

    public AppealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must cover every index used in both static tables. A larger index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }
    public AppealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two field ids handled in onFieldChange. The
        // arguments follow the superclass parameter order, not slot order: slot 3 comes first,
        // slot 8 last.
        super(bindingComponent, root, 2
            , (app.databinding.OrderCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.databinding.OrderToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // use.
        this.rootLayout2.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Starts with every binding marked dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which no field-change handler uses, so a full
                // invalidation stays separate from child-field changes.
                mDirtyFlags = 0x4L;
        }
        // Invalidates both included bindings before requesting the rebind, so their views are
        // refreshed along with this one.
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when either included binding is dirty, even if this binding's
        // own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without storing anything, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is read as the OrderToolbarBinding and id 1 as the OrderCardBinding. Any
        // other id returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onCardChanged((app.databinding.OrderToolbarBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((app.databinding.OrderCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCardChanged(app.databinding.OrderToolbarBinding CardInput, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks this binding dirty with
        // 0x1. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.OrderCardBinding ToolbarInput, int fieldId) {
        // Same rule as above, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during execution
        // sets fresh flags for the next pass. The copied value is not read afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending bindings of the toolbar and then the content binding.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
