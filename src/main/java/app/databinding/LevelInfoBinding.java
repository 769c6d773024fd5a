/*
 * Declares eight view handles for the item_user_detail_information_level layout, a root
 * ConstraintLayout with three ImageViews and four TextViews, and the static factories that produce
 * a binding for it. The inflate overloads chain down to the two that call
 * ViewDataBinding.inflateInternal with the layout id, and bindDefault passes an already-inflated
 * view through bind. Each factory casts the runtime's result to this type. Which view lands in
 * which field is set by the subclass constructor, since this one stores its arguments as given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class LevelInfoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView charmLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView fortuneLevelIcon;

    @androidx.annotation.NonNull
    public final ImageView onlineLevelIcon;

    @androidx.annotation.NonNull
    public final TextView charmLevelText;

    @androidx.annotation.NonNull
    public final TextView fortuneLevelText;

    @androidx.annotation.NonNull
    public final TextView levelTitleText;

    @androidx.annotation.NonNull
    public final TextView onlineLevelText;

    /**
     * Order matters: views arrive positionally, so swapping two same-typed arguments, such as the
     * three ImageViews, would compile and put a view under the wrong name.
     */
    public LevelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView charmLevelIcon, ImageView fortuneLevelIcon, ImageView onlineLevelIcon, TextView charmLevelText, TextView fortuneLevelText, TextView levelTitleText, TextView onlineLevelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.charmLevelIcon = charmLevelIcon;
        this.fortuneLevelIcon = fortuneLevelIcon;
        this.onlineLevelIcon = onlineLevelIcon;
        this.charmLevelText = charmLevelText;
        this.fortuneLevelText = fortuneLevelText;
        this.levelTitleText = levelTitleText;
        this.onlineLevelText = onlineLevelText;
    }

    @androidx.annotation.NonNull
    public static LevelInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component and ends in the four-argument form, which names
        // the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LevelInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which inflates with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (LevelInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_user_detail_information_level);
    }

    public static LevelInfoBinding bindDefault(@androidx.annotation.NonNull View view) {
        // Fills in the default component so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LevelInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null root lets the inflater apply that parent's layout params to the inflated root
        // view; attachToRoot decides whether it is also added to root.
        return (LevelInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_level, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LevelInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (LevelInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_detail_information_level, null, false, bindingComponent);
    }
}
