package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * Abstract base for item_user_detail_information_level. It holds three icon and text pairs plus a
 * title and the root.
 */
public abstract class LevelInfoBinding extends ViewDataBinding {

    @b.b.H
    public final ConstraintLayout rootLayout;

    @b.b.H
    public final ImageView charmLevelIcon;

    @b.b.H
    public final ImageView fortuneLevelIcon;

    @b.b.H
    public final ImageView onlineLevelIcon;

    @b.b.H
    public final TextView charmLevelText;

    @b.b.H
    public final TextView fortuneLevelText;

    @b.b.H
    public final TextView levelTitleText;

    @b.b.H
    public final TextView onlineLevelText;

    /**
     * Parameter order is not slot order: LevelInfoBindingImpl passes slots 0, 3, 2, 4, 6, 5, 1, 7.
     * Icons share one type and texts another, so a swapped pair still compiles and binds the wrong
     * view.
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

    @b.b.H
    public static LevelInfoBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // Supplies b.o.m_2.bA() as the component and ends in the four-argument form, which names
        // the layout.
        return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
    }

    @b.b.H
    public static LevelInfoBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.o.m_2.bA());
    }

    @Deprecated
    public static LevelInfoBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (LevelInfoBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_user_detail_information_level);
    }

    public static LevelInfoBinding bindDefault(@b.b.H View view) {
        return bind(view, b.o.m_2.bA());
    }

    @Deprecated
    @b.b.H
    public static LevelInfoBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return (LevelInfoBinding) ViewDataBinding.a(inflater, R.layout.item_user_detail_information_level, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @b.b.H
    public static LevelInfoBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        // Passes no parent and false for attachToRoot.
        return (LevelInfoBinding) ViewDataBinding.a(inflater, R.layout.item_user_detail_information_level, null, false, bindingComponent);
    }
}
