/*
 * Builds the activity_dev binding by locating its views and handing them to ActivityDevBinding.
 * The static id table gives each view with an id a slot. ViewDataBinding.mapBindings fills an
 * array of nine views from the inflated tree, and the constructor passes those slots up in the
 * base constructor's parameter order. The layout has no variables or expressions, so mDirtyFlags
 * is the only state: invalidateAll sets it and schedules a rebind, executeBindings consumes it
 * under the same lock, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class ActivityDevBindingImpl extends ActivityDevBinding {

    /**
     * Null because no layout is included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 8 and slot 0 holds the root, which is why mapBindings is asked for 9
        // entries. For example, R.id.toolbar maps to slot 1, so bindings[1] becomes the toolbar
        // field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.cl_server_env, 3);
        sViewsWithIds.put(R.id.tv_server_env, 4);
        sViewsWithIds.put(R.id.tv_server_current, 5);
        sViewsWithIds.put(R.id.cl_build_time, 6);
        sViewsWithIds.put(R.id.tv_build_time_hint, 7);
        sViewsWithIds.put(R.id.tv_build_time, 8);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    public ActivityDevBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public ActivityDevBindingImpl(DataBindingComponent component, View view, Object[] bindings) {

        // Arguments follow the base constructor's order, not slot order. bindings[6]
        // (cl_build_time) comes first as buildTimeLayout, and bindings[4] (tv_server_env) comes
        // last as serverEnvText.
        super(component, view, 0,
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[3],
                (View) bindings[2],
                (View) bindings[1],
                (TextView)bindings[8],
                (TextView)bindings[7],
                (TextView)bindings[5],
                (TextView) bindings[4]);
        root = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, where
        // DataBindingUtil.getBinding can later read it.
        root.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block keeps a concurrent
        // invalidateAll from being lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so it sees their latest write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so there are no observables to react to, and a field change
     * never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
