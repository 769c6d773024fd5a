/*
 * Abstract binding for the layout fragment_game_skills. It holds eleven non-null view references:
 * three constraint Groups, a ProgressBar, an ImageView, a RecyclerView, a SmartRefreshLayout and
 * four TextViews. Its static factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the forms without a component argument use
 * DataBindingUtil's default. GameSkillsBindingImpl subclasses it, finds the views and passes them
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class GameSkillsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Group groupLayoutData;
    @NonNull
    public final Group groupLoading;
    @NonNull
    public final Group groupNoData;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvGameSkills;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvBigGod;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvSkillHint;

    /**
     * Stores each view in its final field as given. The four TextView parameters and the three
     * Group parameters are adjacent, so passing them in the wrong order compiles but points fields
     * at the wrong views.
     */
    public GameSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupLayoutData
        , Group groupLoading
        , Group groupNoData
        , ImageView ivNoData
        , ProgressBar pbLoading
        , RecyclerView rvGameSkills
        , SmartRefreshLayout swipeRefreshLayout
        , TextView tvBigGod
        , TextView tvLoading
        , TextView tvNoData
        , TextView tvSkillHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLayoutData = groupLayoutData;
        this.groupLoading = groupLoading;
        this.groupNoData = groupNoData;
        this.ivNoData = ivNoData;
        this.pbLoading = pbLoading;
        this.rvGameSkills = rvGameSkills;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBigGod = tvBigGod;
        this.tvLoading = tvLoading;
        this.tvNoData = tvNoData;
        this.tvSkillHint = tvSkillHint;
    }
    /**
     * With a non-null root and attachToRoot false, the view gets layout params from root but stays
     * detached.
     */
    @NonNull
    public static GameSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and does not attach; it delegates to the two-argument inflate with the
     * default component.
     */
    @NonNull
    public static GameSkillsBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for an existing view inflated from fragment_game_skills. The layout id
     * selects the binding, and the result is cast to this type.
     */
    @Deprecated
    public static GameSkillsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (GameSkillsBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_game_skills);
    }
    public static GameSkillsBinding bindDefault(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All three-argument inflation lands here. The layout id is fixed, so only the parent, the
     * attach choice and the component vary.
     */
    @Deprecated
    @NonNull
    public static GameSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_skills, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GameSkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GameSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_skills, null, false, bindingComponent);
    }
}
