/*
 * Data-binding base class for the dialog_union_senior layout, with final references to the root
 * ConstraintLayout, a MagicIndicator tab strip, a divider view and a ViewPager2. A concrete
 * subclass resolves these views and passes them to the constructor. The static inflate and bind
 * overloads all end in inflateInternal or bind with this layout's id. The overloads without a
 * component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogUnionSeniorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MagicIndicator miTabs;

    @NonNull
    public final View viewTitleSplit;

    @NonNull
    public final ViewPager2 vpSenior;

    /**
     * Stores the views in the order the subclass supplies them. viewTitleSplit is typed only as
     * View, so any view type fits that slot.
     */
    public DialogUnionSeniorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, MagicIndicator miTabs, View viewTitleSplit,
            ViewPager2 vpSenior) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.miTabs = miTabs;
        this.viewTitleSplit = viewTitleSplit;
        this.vpSenior = vpSenior;
    }

    @NonNull
    public static DialogUnionSeniorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnionSeniorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnionSeniorBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses this layout's id so the mapper builds the matching subclass that the cast expects.
        return (DialogUnionSeniorBinding) bind(bindingComponent, view, R.layout.dialog_union_senior);
    }

    public static DialogUnionSeniorBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnionSeniorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated dialog view is added to root.
        return (DialogUnionSeniorBinding) inflateInternal(inflater, R.layout.dialog_union_senior, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogUnionSeniorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false leaves the inflated view unattached and without parent layout
        // params.
        return (DialogUnionSeniorBinding) inflateInternal(inflater, R.layout.dialog_union_senior, null, false, bindingComponent);
    }
}
