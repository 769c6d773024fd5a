/*
 * Holds final references to the views of the activity_user_backpack layout: back icon, divider,
 * TabLayout, top bar, title and a ViewPager2. It also provides the static factories that produce a
 * binding for that layout. The inflate overloads end in ViewDataBinding.inflateInternal, and the
 * bind overloads end in ViewDataBinding.bind, each with R.layout.activity_user_backpack.
 * DataBindingUtil.getDefaultComponent() is substituted when no component is passed.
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

import com.google.android.material.tabs.TabLayout;
import com.weltaza.voice.R;

public abstract class ActivityUserBackpackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A subclass finds the views and passes them here. They are stored once in final fields, and
     * localFieldCount goes to ViewDataBinding.
     */
    public ActivityUserBackpackBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivBack, View viewDivider, TabLayout tabLayout, ConstraintLayout topBar, TextView tvTitle, ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.viewDivider = viewDivider;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUserBackpackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root becomes a child of viewGroup. When it is
        // false, viewGroup only contributes layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserBackpackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is used, so the root carries no container layout params until it is added to
        // one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBackpackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting to this type only works for a view tree inflated from activity_user_backpack,
        // since the layout id passed here selects the binding class.
        return (ActivityUserBackpackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_backpack);
    }

    public static ActivityUserBackpackBinding bind(@NonNull View view) {
        // Shortcut for the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBackpackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The inflate overloads converge here. The parent and attach flag pass straight through to
        // inflateInternal.
        return (ActivityUserBackpackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_backpack, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserBackpackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with a null parent and attachToParent false.
        return (ActivityUserBackpackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_user_backpack, null, false, bindingComponent);
    }
}
