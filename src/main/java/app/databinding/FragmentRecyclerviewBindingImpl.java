/*
 * Concrete binding for the fragment_recyclerview layout, whose root is a LinearLayout. The static
 * viewIdMap fixes four id slots, and mapBindings fills a 5-slot array from the root. The
 * constructor casts the slots and passes them to FragmentRecyclerviewBinding. The layout declares
 * no variables, so the dirty flag only records whether the rebind requested at construction has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public class FragmentRecyclerviewBindingImpl extends FragmentRecyclerviewBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // The toolbar id takes slot 1 and is cast only to View, so any view type works there.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.welvavan.potato.R.id.swipeRefreshLayout, 2);
        viewIdMap.put(com.welvavan.potato.R.id.refresh_header, 3);
        viewIdMap.put(com.welvavan.potato.R.id.rv, 4);
    }
    
    
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    
    /**
     * All bits set (-1) keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    
    public FragmentRecyclerviewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is root slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            final long flags = this.dirtyFlags;
            // Clearing the flag is the whole pass; no variables need binding.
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
        // requestRebind schedules the pass that the flag marks as pending.
        requestRebind();
    }
    
    public FragmentRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: slots 3, 4, 2, then 1.
        super(bindingComponent, root, 0
        , (MaterialHeader) bindings[3]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[2]
        , (View) bindings[1]
        );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding with one pending rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object value) {
        // Accepts any id without storing it, since no variables exist.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }
}
