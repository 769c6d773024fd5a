/*
 * Binds a layout of a toolbar above a refreshable list, passing its views to OrderMessageBinding.
 * The static viewIdMap gives five view ids fixed slots in a binding array. The short constructor
 * has ViewDataBinding.mapBindings fill that array from the inflated root. The long constructor
 * then casts each slot and passes the views up. The layout declares no variables, so the
 * dirty-flag methods only track whether the first rebind pass is still pending, and
 * executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

public class ActivityListWithToolbarBinding extends OrderMessageBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        includes = null;
        // Slot numbers are indices into the bindings array. Index 0 is kept for the root layout,
        // so the five ids take slots 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_toolbar, 1);
        viewIdMap.put(com.welvavan.potato.R.id.iv_back, 2);
        viewIdMap.put(com.welvavan.potato.R.id.tv_title, 3);
        viewIdMap.put(com.welvavan.potato.R.id.swipeRefreshLayout, 4);
        viewIdMap.put(com.welvavan.potato.R.id.rv, 5);
    }
    
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Starting with every bit set (-1) makes hasPendingBindings report true until the first
     * executeBindings call clears it.
     */
    public long dirtyFlags = -1L;
    
    public ActivityListWithToolbarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 sizes the array as slot 0 for the root plus one slot for each of the 5 ids in
        // viewIdMap; a smaller count would leave mapped ids without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            final long flags = this.dirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings return false afterwards; with no
            // variables, nothing else needs binding.
            this.dirtyFlags = 0;
            return;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Setting the flag alone starts nothing; requestRebind asks the base class to schedule
        // executeBindings.
        requestRebind();
    }
    
    public ActivityListWithToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot in the layout, or construction
        // throws ClassCastException. The order follows the superclass parameters, not the slot
        // numbers: slot 2 is passed first.
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapping used on the root view, then setRootTag stores this
        // binding on the root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so every new binding starts with exactly one
        // pending pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object value) {
        // Returns true for any variable id without storing the value, since the layout declares no
        // variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }
}
