/*
 * Concrete binding for the item_user_detail_information_medal layout. It maps a title text view
 * and a list into a 3-slot array and passes them, with the root from slot 0, to
 * ItemUserDetailInformationMedalBinding. Because the root is held by the superclass, the
 * constructor works on it only after super has assigned it. With no variables, the flag methods
 * only track the rebind requested at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public class ItemUserDetailInformationMedalBindingImpl extends ItemUserDetailInformationMedalBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The title takes slot 1 and the list slot 2; slot 0 stays free for the root.
        viewIdMap.put(R.id.tv_medal_title, 1);
        viewIdMap.put(R.id.rv_medal, 2);
    }
    
    
    /**
     * -1 sets all bits, so a pass is pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    
    public ItemUserDetailInformationMedalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is root slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            final long flags = this.dirtyFlags;
            // Clearing the flag completes the pass; no view values are set.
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
        // Schedules executeBindings through the base class.
        requestRebind();
    }
    
    public ItemUserDetailInformationMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed up as the rootLayout field, so this class keeps no root field of
        // its own.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
        // Reads the field the superclass constructor just assigned; this only works after super
        // returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends with dirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object value) {
        // Accepts any id and stores nothing, since no variables exist.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
