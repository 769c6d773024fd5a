/*
 * Gives ActivityPublishCircleBinding its concrete views. The two-argument constructor has
 * ViewDataBinding.mapBindings collect the root and the 19 id-mapped views into a 20-slot array.
 * The three-argument constructor casts those slots into the superclass fields and keeps slot 0 as
 * rootLayout. There are no variables or observed fields, so the only state is dirtyFlags, guarded
 * by synchronized(this). invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvavan.potato.view.textview.spedittext.SpEditText;
import com.weltaza.voice.R;

public class PublishCircleBindingImpl extends ActivityPublishCircleBinding  {

    /**
     * With no included layouts, mapBindings only resolves plain views.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so
     * the mapped slots start at 1. The iv_back id comes from com.welvavan.potato.R, not from this
     * app's R.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.view_bg_title_bar, 1);
        viewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        viewsWithIds.put(R.id.view_back_click, 3);
        viewsWithIds.put(R.id.tv_publish_circle, 4);
        viewsWithIds.put(R.id.split_titlebar_bottom, 5);
        viewsWithIds.put(R.id.tv_additional_circle, 6);
        viewsWithIds.put(R.id.edt_circle_content, 7);
        viewsWithIds.put(R.id.tv_content_left_count, 8);
        viewsWithIds.put(R.id.rv_photo_list, 9);
        viewsWithIds.put(R.id.split_photo_bottom, 10);
        viewsWithIds.put(R.id.tv_circle_title, 11);
        viewsWithIds.put(R.id.tv_circle_count_limit, 12);
        viewsWithIds.put(R.id.tv_circle_not_participation, 13);
        viewsWithIds.put(R.id.fl_circle, 14);
        viewsWithIds.put(R.id.split_circle_bottom, 15);
        viewsWithIds.put(R.id.tv_room_title, 16);
        viewsWithIds.put(R.id.tv_room_count_limit, 17);
        viewsWithIds.put(R.id.tv_room_not_add, 18);
        viewsWithIds.put(R.id.fl_room, 19);
    }
    
    /**
     * The layout root, taken from slot 0. It is kept here because no superclass field holds it.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1L sets every bit. The constructor's invalidateAll() later lowers it to 1, and executeBindings() lowers it to 0.
     */
    public long dirtyFlags = -1L;

    public PublishCircleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The size 20 covers slot 0 for the root plus slots 1 to 19 from viewsWithIds. The count
        // must stay above the highest slot number in that map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public PublishCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order, so each cast
        // picks its slot by index. For example, the SpEditText comes from slot 7, which
        // viewsWithIds gives to edt_circle_content. The 0 is the local field count, because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (SpEditText) bindings[7]
            , (FlexboxLayout) bindings[14]
            , (FlexboxLayout) bindings[19]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (View) bindings[15]
            , (View) bindings[10]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has found it. setRootTag then records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only after every field has been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released. requestRebind schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Reports every variableId as accepted without storing the value.
            return true;
    }

}
