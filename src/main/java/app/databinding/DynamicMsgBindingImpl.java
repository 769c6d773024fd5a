/*
 * Fills DynamicMsgBinding from an inflated activity_dynamic_msg view. sViewsWithIds gives each
 * view id a slot from 1 to 6. mapBindings fills a 7-entry array with the root in slot 0, and the
 * array constructor casts the slots into the parent's parameter order. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings only track a dirty flag, guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态消息界面 绑定类实现区
 *
 */
public class DynamicMsgBindingImpl extends DynamicMsgBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the array constructor; changing one
        // without the other puts a view in the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_title_bar, 1);
        sViewsWithIds.put(R.id.iv_msg_back, 2);
        sViewsWithIds.put(R.id.view_msg_back_click, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.mi_msg_tabs, 5);
        sViewsWithIds.put(R.id.vp_msg_list, 6);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DynamicMsgBindingImpl(@Nullable DataBindingComponent LL, @NonNull View View) {
        // 7 is one root slot plus the six mapped ids.
        this(LL, View, ViewDataBinding
                .mapBindings(LL, View, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object arg1) {
        // Returns true for every id and value, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() is true until executeBindings() resets
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public DynamicMsgBindingImpl(DataBindingComponent LL, View view,
            Object[] vars) {
        // Argument order differs from slot order: vars[4] (appCompatTextView) is the first view
        // argument, and vars[1] (view_bg_title_bar) goes to viewBgTitleBar.
        super(LL, view, 0, (AppCompatTextView) vars[4], (ImageView) vars[2],
                (MagicIndicator) vars[5], (View) vars[1], (View) vars[3], (SafeTouchViewPager) vars[6]);
        this.rootLayout = (ConstraintLayout) vars[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so a new binding has the flag at 1 and a rebind already requested.
        invalidateAll();
    }
}
