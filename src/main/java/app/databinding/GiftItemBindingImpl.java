/*
 * Fills a GiftDetailItemBinding from an inflated gift item view. sViewsWithIds maps seven view ids
 * to slots 1 to 7, and mapBindings returns an 8-entry array whose slot 0 is the ConstraintLayout
 * root. The array constructor casts each slot into the parent's constructor and then marks the
 * binding dirty. No variables are bound, so only the dirty flag changes, under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public class GiftItemBindingImpl extends GiftDetailItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots are read back in the array constructor, so each number here must match the
        // index cast there.
        sViewsWithIds.put(R.id.siv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_gift_detail, 3);
        sViewsWithIds.put(R.id.tv_gift_type, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_gift_logo, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    /**
     * Starts at -1 so hasPendingBindings() reports pending work until executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftItemBindingImpl(@Nullable DataBindingComponent LL,
            @NonNull View View) {
        // 8 slots: the root plus the seven mapped ids.
        this(LL, View, ViewDataBinding
                .mapBindings(LL, View, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int arg0, @Nullable Object arg1) {
        // Accepts every variable id and keeps nothing.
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
        // requestRebind() runs after the flag is set to 1, outside the lock.
        requestRebind();
    }

    public GiftItemBindingImpl(DataBindingComponent LL, View view,
            Object[] vars) {
        // Argument order follows the parent constructor, not the slots: iv_gift_logo (6), line
        // (7), siv_avatar (1), tv_gift_detail (3), tv_gift_type (4), tv_time (5), tv_user_name
        // (2).
        super(LL, view, 0, (ImageView) vars[6], (View) vars[7],
                (ShapeableImageView) vars[1], (AppCompatTextView) vars[3], (TextView) vars[4],
                (TextView) vars[5], (TextView) vars[2]);
        this.rootLayout = (ConstraintLayout) vars[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, so every new instance starts with the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
