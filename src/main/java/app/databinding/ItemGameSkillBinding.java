/*
 * Holds typed references to the twelve views of the item_game_skill layout and offers static
 * factories that create the binding. The views are a root ConstraintLayout, two ImageViews, a
 * ShapeableImageView, a divider and seven TextViews named only by position. Factories without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads inflate or bind R.layout.item_game_skill through ViewDataBinding and
 * cast the result. The constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public abstract class ItemGameSkillBinding extends ViewDataBinding {

    /**
     * Root of the inflated item. It is stored here so callers can reach the container view
     * directly.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView secondIconImage;

    /**
     * A Material ShapeableImageView, which can clip its image to a shape model set on it.
     */
    @NonNull
    public final ShapeableImageView shapeImage;

    @NonNull
    public final View dividerView;

    /**
     * The seven TextViews are identified only by their order. What each one shows is decided by
     * the code that fills them.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    /**
     * Takes twelve views after the three ViewDataBinding arguments. Neighbouring parameters often
     * share a type (two ImageViews, then seven TextViews in a row), so a subclass that swaps two
     * of them would still compile but would bind the wrong views.
     */
    public ItemGameSkillBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   ConstraintLayout root,
                                   ImageView iconImage,
                                   ImageView secondIconImage,
                                   ShapeableImageView shapeImage,
                                   View dividerView,
                                   TextView firstText,
                                   TextView secondText,
                                   TextView thirdText,
                                   TextView fourthText,
                                   TextView fifthText,
                                   TextView sixthText,
                                   TextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.shapeImage = shapeImage;
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added.
        // With true, it is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params that need a parent are not applied until the caller
        // attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameSkillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding registered for R.layout.item_game_skill is of this
        // type.
        return (ItemGameSkillBinding) ViewDataBinding.bind(component, view, R.layout.item_game_skill);

    }

    public static ItemGameSkillBinding bind(@NonNull View view) {
        // Uses the default component, as the other no-component factories do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload converges here, where the layout id is fixed.
        return (ItemGameSkillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_skill, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false to inflateInternal.
        return (ItemGameSkillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_skill, null, false, component);
    }
}
