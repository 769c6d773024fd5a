/*
 * Exposes final references to the views of the activity_union_square layout: the top bar with its
 * back, create and search icons and title, a MagicIndicator tab strip, and a ViewPager2. It also
 * offers static ways to obtain a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind, always
 * with R.layout.activity_union_square. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. ActivityUnionSquareBindingImpl resolves the views and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUnionSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUnionCreate;

    @NonNull
    public final ImageView ivUnionSearch;

    @NonNull
    public final MagicIndicator miTabs;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vpUnionList;

    /**
     * Stores the resolved views in final fields. localFieldCount is handed to ViewDataBinding, and
     * ActivityUnionSquareBindingImpl passes 0.
     */
    public ActivityUnionSquareBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, ImageView ivUnionCreate, ImageView ivUnionSearch, MagicIndicator miTabs, ConstraintLayout topBar, TextView tvTitle, ViewPager2 vpUnionList) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.ivUnionCreate = ivUnionCreate;
        this.ivUnionSearch = ivUnionSearch;
        this.miTabs = miTabs;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.vpUnionList = vpUnionList;
    }

    @NonNull
    public static ActivityUnionSquareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the inflated root to viewGroup. False uses viewGroup only for
        // layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionSquareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root has no container layout params until it is
        // attached somewhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnionSquareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only fits when the view's tree was inflated from activity_union_square, because
        // the binding class is chosen by the layout id given here.
        return (ActivityUnionSquareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_union_square);
    }

    public static ActivityUnionSquareBinding bind(@NonNull View view) {
        // Shortcut for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnionSquareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Shared end point of the inflate overloads. It passes the parent and attach flag through
        // unchanged.
        return (ActivityUnionSquareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_union_square, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUnionSquareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return (ActivityUnionSquareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_union_square, null, false, bindingComponent);
    }
}
