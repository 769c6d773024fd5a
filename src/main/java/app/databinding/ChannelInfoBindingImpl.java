/*
 * Wires the views of a layout rooted at a ScrollView into the fields declared by
 * FragmentVpRoomDetailsBinding. The static table gives each view id a slot, and mapBindings fills
 * a slot array from the inflated tree. The second constructor casts the slots into the base
 * fields, and invalidateAll queues the first rebind. mDirtyFlags is the only mutable state;
 * invalidateAll, hasPendingBindings and executeBindings all touch it under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.R;

public class ChannelInfoBindingImpl extends FragmentVpRoomDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 are views found by id, and slot 0 is kept for the root, hence the 19 passed to
     * mapBindings. Slot 1 takes its id from the imported R class; the others take theirs from a
     * fully named one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_channel_avatar, 1);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_channel_name, 2);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_channel_type, 3);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_channel_id, 4);
        sViewsWithIds.put(com.weltaza.voice.R.id.split, 5);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_subordinate_guild, 6);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_guild_logo, 7);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_guild_name, 8);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_guild_id, 9);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_jump, 10);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_jump_guild, 11);
        sViewsWithIds.put(com.weltaza.voice.R.id.split_2, 12);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_homeowners, 13);
        sViewsWithIds.put(com.weltaza.voice.R.id.iv_channel_owner, 14);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_channel_owner, 15);
        sViewsWithIds.put(com.weltaza.voice.R.id.split_3, 16);
        sViewsWithIds.put(com.weltaza.voice.R.id.tv_home_manage, 17);
        sViewsWithIds.put(com.weltaza.voice.R.id.rv_home_manage_member, 18);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public ChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Swapping two
        // would hand a view to the wrong field, or throw ClassCastException where a TextView slot
        // meets an image cast. The leading 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (com.welvavan.potato.view.CircleImageView) bindings[1]
            , (com.welvavan.potato.view.CircleImageView) bindings[14]
            , (com.welvavan.potato.view.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's -1 already ran once super() returned; this call overwrites it
        // with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value are accepted, nothing is stored, and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only takes and clears the flags, so afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
