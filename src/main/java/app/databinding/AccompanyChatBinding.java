/*
 * Binds the views of a chat screen to the typed fields declared by FragmentFixPrivateChatBinding.
 * The two-argument constructor asks ViewDataBinding.mapBindings to walk the root view and fill a
 * 48-slot array using the id-to-slot table built in the static block. The three-argument
 * constructor then casts each slot to its view type and passes it up in the exact order the parent
 * constructor expects. It keeps slot 0 as its own root field. The binding declares no variables or
 * observable fields, so mDirtyFlags only records whether a rebind has been requested and not yet
 * executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.view.AutoHidePanelRecyclerView;
import com.weltaza.voice.R;

/**
 * Concrete binding for the layout whose abstract view fields live in
 * FragmentFixPrivateChatBinding; all view lookup happens once, in the constructors.
 */
public class AccompanyChatBinding extends FragmentFixPrivateChatBinding {

    /**
     * Passed to mapBindings as null, so no included sub-layout receives a binding of its own
     * through this class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lookup table from view id to array slot, filled once in the static block; every slot number
     * here must agree with the index used for that view's cast in the array constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, with slot 0 reserved for the root. For
        // example, audio_btn goes to slot 36, and bindings[36] becomes audioButton. iv_back and
        // tv_title come from com.welvavan.potato.R, and the rest come from com.weltaza.voice.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_bg, 2);
        sViewsWithIds.put(com.welvavan.potato.R.id.iv_back, 3);
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.ctl_accompany_order_tip, 6);
        sViewsWithIds.put(R.id.siv_skill_icon, 7);
        sViewsWithIds.put(R.id.tv_order_sn, 8);
        sViewsWithIds.put(R.id.tv_price_count, 9);
        sViewsWithIds.put(R.id.group_skill_show, 10);
        sViewsWithIds.put(R.id.tv_order_status_player, 11);
        sViewsWithIds.put(R.id.group_user_view, 12);
        sViewsWithIds.put(R.id.tv_order_status_obbenia, 13);
        sViewsWithIds.put(R.id.ctl_obbenia_introduce, 14);
        sViewsWithIds.put(R.id.siv_god_skill_icon, 15);
        sViewsWithIds.put(R.id.tv_god_skill_name, 16);
        sViewsWithIds.put(R.id.tv_obbenia_online, 17);
        sViewsWithIds.put(R.id.tv_obbenia_main_page, 18);
        sViewsWithIds.put(R.id.tv_obbenia_introduce, 19);
        sViewsWithIds.put(R.id.tv_complete_order_count, 20);
        sViewsWithIds.put(R.id.tv_skill_flag, 21);
        sViewsWithIds.put(R.id.hsv_skill_label, 22);
        sViewsWithIds.put(R.id.ll_skill_label, 23);
        sViewsWithIds.put(R.id.barrier_fixed_header, 24);
        sViewsWithIds.put(R.id.panel_switch_layout, 25);
        sViewsWithIds.put(R.id.content_view, 26);
        sViewsWithIds.put(R.id.empty_view, 27);
        sViewsWithIds.put(R.id.ll_toolbar_room, 28);
        sViewsWithIds.put(R.id.iv_back_room, 29);
        sViewsWithIds.put(R.id.tv_title_room, 30);
        sViewsWithIds.put(R.id.iv_setting_room, 31);
        sViewsWithIds.put(R.id.ll_chat, 32);
        sViewsWithIds.put(R.id.tv_cant_chat_hint, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
        sViewsWithIds.put(R.id.audio_btn, 36);
        sViewsWithIds.put(R.id.record_view, 37);
        sViewsWithIds.put(R.id.edit_text, 38);
        sViewsWithIds.put(R.id.emotion_btn, 39);
        sViewsWithIds.put(R.id.send, 40);
        sViewsWithIds.put(R.id.panel_container, 41);
        sViewsWithIds.put(R.id.panel_emotion, 42);
        sViewsWithIds.put(R.id.cl_record, 43);
        sViewsWithIds.put(R.id.iv_record_voice_hint, 44);
        sViewsWithIds.put(R.id.iv_record_cancel_hint, 45);
        sViewsWithIds.put(R.id.tv_countdown_hint, 46);
        sViewsWithIds.put(R.id.tv_record_hint, 47);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x1, the only bit this class uses; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AccompanyChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 48 is one more than the highest slot in the table (47, for
        // tv_record_hint), with slot 0 reserved for the root, so adding a mapped id means raising
        // this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    public AccompanyChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list one for one. For
        // example, the first view argument, bindings[36], is the ImageView found under audio_btn
        // and ends up as audioButton. A wrong index either throws ClassCastException during
        // inflation, if the types differ, or silently swaps two views of the same type.
        super(bindingComponent, root, 0
                , (ImageView) bindings[36]
                , (Barrier) bindings[24]
                , (ConstraintLayout) bindings[43]
                , (LinearContentContainer) bindings[26]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[14]
                , (EditText) bindings[38]
                , (ImageView) bindings[39]
                , (View) bindings[27]
                , (Group) bindings[10]
                , (Group) bindings[1]
                , (Group) bindings[12]
                , (HorizontalScrollView) bindings[22]
                , (ImageView) bindings[3]
                , (ImageView) bindings[29]
                , (ImageView) bindings[45]
                , (ImageView) bindings[44]
                , (ImageView) bindings[5]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[28]
                , (PanelContainer) bindings[41]
                , (PanelView) bindings[42]
                , (PanelSwitchLayout) bindings[25]
                , (TextView) bindings[37]
                , (AutoHidePanelRecyclerView) bindings[34]
                , (TextView) bindings[40]
                , (ShapeableImageView) bindings[15]
                , (ShapeableImageView) bindings[7]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[33]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[46]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[47]
                , (AppCompatTextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[30]
        );
        // Slot 0 is always the layout's root ConstraintLayout; its tag is cleared before
        // setRootTag records this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true from
        // construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the same lock as invalidateAll keeps the two from
        // interleaving; afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the monitor with executeBindings and invalidateAll, so it never sees a
        // half-finished update of mDirtyFlags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR is enough, since 0x1 is the only dirty bit in
            // use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id, including ids the layout does not
        // declare.
        return true;
    }
}
