/*
 * Binds a layout rooted in a ConstraintLayout that contains twelve id-tagged views, among them a
 * game logo, audio controls, several text views and one plain View. The first constructor maps the
 * root and those twelve views into a thirteen-slot array. The second constructor passes the twelve
 * views to the parent binding and keeps the root as rootLayout. Rebinding uses one dirty bit,
 * which invalidateAll sets and executeBindings clears; there are no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class GameAudioOrderBinding extends ItemGameSkillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 12 and slot 0 is the root, so mapBindings asks for 13. Adding an id
        // here means raising that count.
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_game_logo, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.cl_audio, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_audio_operate, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_audio_anim, 4);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_audio_duration, 5);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_game_name, 6);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_order_count, 7);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_skill_info, 8);
        sViewsWithIds.put(com.weltaza.voice.R.id.jump_big_god, 9);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_game_unit_price, 10);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_game_unit, 11);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_pay_order, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameAudioOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GameAudioOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. cl_audio (slot 2) comes
        // first, then iv_audio_anim (4) before iv_audio_operate (3), and iv_game_logo (1) is cast
        // to ShapeableImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined bit 0 and schedules a rebind. This is also what turns
                // the all-ones start value into 0x1 during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a later
            // hasPendingBindings returns false. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
