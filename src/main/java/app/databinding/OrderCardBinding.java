/*
 * Abstract base for the layout_order_card layout that holds fifteen views as final fields: two
 * ConstraintLayout Groups, a ShapeableImageView, an ImageView, two plain Views and nine TextViews.
 * A subclass maps the inflated tree and passes the views to the constructor, which is the only
 * place the fields are set. The static inflate and bind methods route through the two deprecated
 * overloads that take a component. They supply DataBindingUtil.getDefaultComponent() when none is
 * given and cast the ViewDataBinding they get back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class OrderCardBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once; the
     * referenced ids live in the layout, not here.
     */
    @NonNull
    public final Group couponGroup;
    @NonNull
    public final Group titleGroup;
    @NonNull
    public final ShapeableImageView gameLogo;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView appealHint;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView couponHint;
    @NonNull
    public final TextView couponsPriceHint;
    @NonNull
    public final TextView gameCountText;
    @NonNull
    public final TextView gameUnitText;
    @NonNull
    public final TextView gameUnitPriceText;
    @NonNull
    public final TextView orderPriceText;
    @NonNull
    public final TextView userNameText;

    /**
     * Nine consecutive TextView parameters share one type, so the compiler cannot catch two of
     * them passed in swapped order. Callers must follow this exact order.
     */
    public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Group couponGroup, Group titleGroup, ShapeableImageView gameLogo,
                               ImageView sexIcon, View line1, View line2, TextView appealHint,
                               TextView couponText, TextView couponHint, TextView couponsPriceHint,
                               TextView gameCountText, TextView gameUnitText,
                               TextView gameUnitPriceText, TextView orderPriceText,
                               TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponGroup = couponGroup;
        this.titleGroup = titleGroup;
        this.gameLogo = gameLogo;
        this.sexIcon = sexIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.appealHint = appealHint;
        this.couponText = couponText;
        this.couponHint = couponHint;
        this.couponsPriceHint = couponsPriceHint;
        this.gameCountText = gameCountText;
        this.gameUnitText = gameUnitText;
        this.gameUnitPriceText = gameUnitPriceText;
        this.orderPriceText = orderPriceText;
        this.userNameText = userNameText;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated root to root as a child.
     */
    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for a view already inflated from layout_order_card. The ViewDataBinding
     * returned is cast, which throws ClassCastException if it is of another type.
     */
    @Deprecated
    public static OrderCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderCardBinding)bind(component, view, R.layout.layout_order_card);
    }

    public static OrderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_order_card through inflateInternal, which creates the view tree and its
     * binding in one step.
     */
    @Deprecated
    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root,
                              boolean attachToRoot,
                              @Nullable Object component) {
        return (OrderCardBinding)inflateInternal(inflater, R.layout.layout_order_card,
                root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrderCardBinding)inflateInternal(inflater, R.layout.layout_order_card,
                null, false, component);
    }
}
