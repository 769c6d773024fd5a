/*
 * Binds a layout of fifteen mapped views into a 16-slot array and passes them to
 * PrivateChatSettingBinding. The mapped views are three ConstraintLayouts, two
 * ShapeableImageViews, an ImageView, two LinearLayouts, a Switch and six TextViews. The static
 * viewIdMap fixes each id's slot, and mapBindings fills the array from the inflated root. The
 * three-argument constructor then casts every slot and hands the views over in the superclass's
 * parameter order, which is not slot order. The layout declares no variables, so the flag methods
 * only record whether the initial rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvavan.potato.R;

public class ActivityUserSettingsBinding extends PrivateChatSettingBinding {
    
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        includes = null;
        // Ids take slots 1 to 15 in the order put here. For example, sw_black lands in slot 15 and
        // is cast to Switch in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(com.weltaza.voice.R.id.ll_1, 3);
        viewIdMap.put(com.weltaza.voice.R.id.cl_user, 4);
        viewIdMap.put(R.id.iv_avatar, 5);
        viewIdMap.put(com.weltaza.voice.R.id.tv_user_name, 6);
        viewIdMap.put(com.weltaza.voice.R.id.tv_jump_detail, 7);
        viewIdMap.put(com.weltaza.voice.R.id.cl_room, 8);
        viewIdMap.put(R.id.iv_room, 9);
        viewIdMap.put(com.weltaza.voice.R.id.tv_room_name, 10);
        viewIdMap.put(com.weltaza.voice.R.id.tv_jump_room, 11);
        viewIdMap.put(com.weltaza.voice.R.id.ll_2, 12);
        viewIdMap.put(com.weltaza.voice.R.id.tv_report, 13);
        viewIdMap.put(com.weltaza.voice.R.id.cl_black, 14);
        viewIdMap.put(com.weltaza.voice.R.id.sw_black, 15);
    }
    
    
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * All bits are set (-1), so a pass is reported as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    
    public ActivityUserSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is root slot 0 plus the 15 ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            final long flags = this.dirtyFlags;
            // Clearing the flags is the only effect, and it is what turns hasPendingBindings
            // false.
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
        // Schedules executeBindings through the base class; without this call the flag change
        // would never be processed.
        requestRebind();
    }
    
    public ActivityUserSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. Slot 14 goes first and slot 1, the
        // ImageView, is fifth, so reordering these lines without matching the superclass would mix
        // up same-typed views.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (ShapeableImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ShapeableImageView) bindings[9]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[12]
        , (Switch) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, then records this binding on the root view so it can
        // be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding with dirtyFlags at 1 and one rebind requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object value) {
        // Accepts any id and stores nothing, since no variables exist.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never dirty the binding.
        return false;
    }
}
