/*
 * Fills LogoffFragmentBinding from an inflated fragment_logoff_logout view. mapBindings returns a
 * 4-entry array: slot 0 is the root LinearLayout, which also serves as llRoot, and slots 1 to 3
 * are the mapped TextViews. The layout has no variables, so the methods only set and clear a dirty
 * flag under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltaza.voice.R;

public class LogoffFragmentBindingImpl extends LogoffFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expect_logoff_time, 1);
        sViewsWithIds.put(R.id.tv_logoff_hint, 2);
        // tv_logout resolves through com.welvavan.potato.R, while the other ids come from
        // com.weltaza.voice.R.
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_logout, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true until executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public LogoffFragmentBindingImpl(@Nullable DataBindingComponent LL,
            @NonNull View View) {
        // 4 slots: the root plus three ids.
        this(LL, View, ViewDataBinding
                .mapBindings(LL, View, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object arg1) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LogoffFragmentBindingImpl(DataBindingComponent LL, View view,
            Object[] vars) {
        // Slot 0 goes straight to llRoot, so no separate root field is kept.
        super(LL, view, 0, (LinearLayout) vars[0],
                (TextView) vars[1], (TextView) vars[2], (TextView) vars[3]);
        this.llRoot.setTag(null);
        setRootTag(view);
        // This is the last step, leaving the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
