/*
 * Maps thirty view slots from a ConstraintLayout root. Twenty-nine of them go to
 * ActivityUserDetailBinding in its parameter order, and slot 0 is kept as rootLayout. The static
 * table links each R.id, drawn from two R classes, to a slot. mapBindings fills the array, and the
 * second constructor casts each entry to its view type, which must match the widget in the layout.
 * After the root is tagged and the dirty flag is set to 1, the binding has one pending pass, which
 * executeBindings ends by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public class UserHomeBinding extends ActivityUserDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 29 without gaps, and slot 0 has no entry. Example:
        // tv_user_name maps to 7, and bindings[7] is cast to TextView as the third constructor
        // argument from the end.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_photo_hint, 1);
        sViewsWithIds.put(R.id.vp_album, 2);
        sViewsWithIds.put(R.id.mask_vp_album, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_avatar_frame, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.tv_account_id, 9);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.tv_attention, 11);
        sViewsWithIds.put(R.id.tv_attention_num, 12);
        sViewsWithIds.put(R.id.tv_fans, 13);
        sViewsWithIds.put(R.id.tv_fans_num, 14);
        sViewsWithIds.put(com.welvavan.potato.R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.cl_room, 17);
        sViewsWithIds.put(R.id.iv_room_cover, 18);
        sViewsWithIds.put(R.id.tv_room_name, 19);
        sViewsWithIds.put(R.id.tv_myself_guild_hint, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.vp_container, 22);
        sViewsWithIds.put(R.id.ll_follow_chat, 23);
        sViewsWithIds.put(R.id.tv_follow_user, 24);
        sViewsWithIds.put(R.id.tv_chat_user, 25);
        sViewsWithIds.put(R.id.ll_account_logoff_hint, 26);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 27);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 28);
        sViewsWithIds.put(R.id.iv_operate, 29);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UserHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public UserHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the widget types: slots 2 and 22 are ViewPager2, slot 6 is a
        // SimpleDraweeView, slots 5 and 18 are ShapeableImageView, and slots 15 and 16 are the
        // AppBarLayout and CollapsingToolbarLayout.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
                , (com.welvavan.potato.view.indicator.RectCircleIndicator) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.view.View) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[22]
        );
        // Slot 0 is the root ConstraintLayout, held here because it is not among the superclass
        // arguments.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags as one step under the instance lock, so hasPendingBindings
        // returns false after the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
            // Replaces any earlier flag value, including the all-ones initializer, with 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id, so callers cannot tell an unknown id from a known
        // one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, since a local field count of 0 registers no observable
        // fields.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
