/*
 * Binds the place-order screen's inflated view tree to the typed view fields declared in
 * ActivityAccompanyPlaceOrderBinding. The two-argument constructor runs mapBindings over the root
 * with the id-to-slot table below. The three-argument constructor then casts each slot into the
 * superclass parameters, keeps slot 0 as rootLayout, tags the root and marks the binding dirty.
 * After construction, dirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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

public class AccompanyPlaceOrderActivityBindingImpl extends ActivityAccompanyPlaceOrderBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for includes and resolves
     * views only through viewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots follow the order of this table, not the field order. For example,
        // tv_order_count_title is 17, then plus 18, count 19 and minus 20. iv_back and tv_title
        // resolve through com.welvavan.potato.R.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_bg_title_bar, 1);
        viewsWithIds.put(com.welvavan.potato.R.id.iv_back, 2);
        viewsWithIds.put(R.id.view_back_click, 3);
        viewsWithIds.put(com.welvavan.potato.R.id.tv_title, 4);
        viewsWithIds.put(R.id.split_titlebar_bottom, 5);
        viewsWithIds.put(R.id.sv_content_container, 6);
        viewsWithIds.put(R.id.siv_user_icon, 7);
        viewsWithIds.put(R.id.tv_user_name, 8);
        viewsWithIds.put(R.id.iv_user_gender, 9);
        viewsWithIds.put(R.id.tv_obbenia_online, 10);
        viewsWithIds.put(R.id.tv_received_order_count, 11);
        viewsWithIds.put(R.id.tv_skill_prize_units, 12);
        viewsWithIds.put(R.id.tv_skill_prize, 13);
        viewsWithIds.put(R.id.view_split_order_top, 14);
        viewsWithIds.put(R.id.tv_order_skill_title, 15);
        viewsWithIds.put(R.id.tv_order_skill_name, 16);
        viewsWithIds.put(R.id.tv_order_count_title, 17);
        viewsWithIds.put(R.id.iv_order_count_plus, 18);
        viewsWithIds.put(R.id.tv_order_count, 19);
        viewsWithIds.put(R.id.iv_order_count_minus, 20);
        viewsWithIds.put(R.id.tv_order_coupon_title, 21);
        viewsWithIds.put(R.id.tv_order_coupon_name, 22);
        viewsWithIds.put(R.id.view_split_order_bottom, 23);
        viewsWithIds.put(R.id.tv_user_diamond_left, 24);
        viewsWithIds.put(R.id.tv_buy_diamond, 25);
        viewsWithIds.put(R.id.tv_order_total_cost, 26);
        viewsWithIds.put(R.id.tv_order_leave_words_title, 27);
        viewsWithIds.put(R.id.tv_order_leave_words_left, 28);
        viewsWithIds.put(R.id.edt_order_leave_words, 29);
        viewsWithIds.put(R.id.split_bottom_nav, 30);
        viewsWithIds.put(R.id.view_bottom_nav, 31);
        viewsWithIds.put(R.id.tv_submit_order, 32);
        viewsWithIds.put(R.id.tv_order_total_cost_bottom, 33);
    }

    /**
     * Holds slot 0 of the bindings array, the layout's root; the superclass has no field for it,
     * so this class keeps it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The size 34 covers slot 0 for the root plus the 33 ids in viewsWithIds, slots 1 to 33.
     * Adding an id to the table without raising this count would put its slot past the end of the
     * array.
     */
    public AccompanyPlaceOrderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }

    /**
     * Each argument is cast from the slot that matches the superclass parameter order, not slot
     * order: the first parameter, the leave-words edit text, comes from slot 29, and ivBack comes
     * from slot 2. A view of another class at one of these ids throws ClassCastException here. The
     * 0 passed first is the local field count, so no observable fields are tracked.
     */
    public AccompanyPlaceOrderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            );
        // Clearing the plain tag and then calling setRootTag leaves this binding attached to the
        // root as a keyed tag, which is where DataBindingUtil.getBinding looks it up later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer and all field assignments, so the requested rebind
        // sees a fully built object.
        invalidateAll();
    }

    /**
     * Reads and zeroes dirtyFlags under the lock and writes nothing to the views. Once it runs,
     * hasPendingBindings reports false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                long flags = dirtyFlags;
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set, for example from the constructor's invalidateAll
     * until the first executeBindings.
     */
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
     * Sets the single bit 0x1 instead of all bits, then asks the framework to schedule
     * executeBindings.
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
	/**
	 * Accepts every variable id and reports it as set, but keeps no reference to the value.
	 */
	@Override
	public boolean setVariable(int variableId , @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

    /**
     * Returning false tells the framework that no field change needs a rebind; with a local field
     * count of 0, no fields are registered.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
