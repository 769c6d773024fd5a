/*
 * Abstract base for the fragment_simple_web layout that stores eleven views as final fields: three
 * ConstraintLayouts including the root, a CardView, four ImageViews, a View, a ProgressBar and a
 * TextView. The constructor is the only writer of these fields and takes them in declaration order
 * from a subclass that maps the inflated tree. The static inflate and bind overloads end in the
 * deprecated forms that take an explicit component, and the others supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class SimpleWebBinding extends ViewDataBinding {

    /**
     * The root ConstraintLayout is a base-class field here, filled from a constructor argument
     * like every other view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView refreshImage;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvTitle;

    /**
     * Every argument is stored unchanged. The four ImageView parameters share a type, so passing
     * two of them in swapped order still compiles.
     */
    public SimpleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, ConstraintLayout titleLayout,
                               ConstraintLayout contentLayout, CardView cardView,
                               ImageView iconImage, ImageView shareImage, ImageView closeImage,
                               ImageView refreshImage, View line, ProgressBar pb, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.refreshImage = refreshImage;
        this.line = line;
        this.pb = pb;
        this.tvTitle = tvTitle;
    }

    /**
     * Default-component shortcut; the inflated root is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view already inflated from fragment_simple_web and casts the
     * ViewDataBinding returned by the library to this type.
     */
    @Deprecated
    public static SimpleWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimpleWebBinding)bind(component, view, R.layout.fragment_simple_web);
    }

    public static SimpleWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_simple_web through inflateInternal, which creates the tree and its binding
     * together.
     */
    @Deprecated
    @NonNull
    public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root,
                              boolean attachToRoot,
                              @Nullable Object component) {
        return (SimpleWebBinding)inflateInternal(inflater, R.layout.fragment_simple_web,
                root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller places getRoot() into the hierarchy.
     */
    @Deprecated
    @NonNull
    public static SimpleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SimpleWebBinding)inflateInternal(inflater, R.layout.fragment_simple_web,
                null, false, component);
    }
}
