/*
 * Maps the twelve ids of a chat audio row layout into the fields of VoiceMessageItemBinding. The
 * ids form a left set and a right set of item, avatar, message, audio and duration views, plus
 * time and state views. The two-argument constructor fills a slot array with mapBindings. The
 * three-argument constructor passes the slots to the superclass, keeps slot 0 as rootLayout and
 * requests a rebind, after which dirtyFlags tracks whether a rebind is pending.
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

public class ChatAudioItemBinding extends VoiceMessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its index in the bindings array; slot 0 is reserved for the root, so
        // values start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 1);
        viewsWithIds.put(R.id.item_l, 2);
        viewsWithIds.put(R.id.iv_avatar_l, 3);
        viewsWithIds.put(R.id.ll_msg_l, 4);
        viewsWithIds.put(R.id.iv_audio_l, 5);
        viewsWithIds.put(R.id.tv_audio_duration_l, 6);
        viewsWithIds.put(R.id.item_r, 7);
        viewsWithIds.put(R.id.iv_avatar_r, 8);
        viewsWithIds.put(R.id.ll_msg_r, 9);
        viewsWithIds.put(R.id.tv_audio_duration_r, 10);
        viewsWithIds.put(R.id.iv_audio_r, 11);
        viewsWithIds.put(R.id.item_msg_state, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Uses 13 slots: the root plus the 12 table entries.
     */
    public ChatAudioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    /**
     * The superclass receives views in its own parameter order, not slot order: slot 2 (item_l)
     * comes first and slot 1 (tv_time) comes last. Both avatars are cast to
     * com.welvavan.potato.view.CircleImageView, so the views at those ids must be that class or a
     * subclass.
     */
    public ChatAudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.welvavan.potato.view.CircleImageView) bindings[3]
            , (com.welvavan.potato.view.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root; its plain tag is cleared and the binding is then stored on it
        // through setRootTag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Zeroes the flags under the lock and writes nothing to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                long flags = dirtyFlags;
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks one dirty bit and schedules executeBindings; hasPendingBindings stays true until that
     * call runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

    /**
     * Returns false for every change, because the local field count of 0 registers no observed
     * fields.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
