/*
 * Declares the typed view fields of the fragment_gift layout and the static ways to get a binding
 * for it. A binding comes from inflating through ViewDataBinding.inflateInternal or from binding
 * an existing view through ViewDataBinding.bind, both keyed by the same layout id. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the eleven
 * views in parameter order. Three of the fields are ConstraintLayout Group views, each of which
 * shows or hides its referenced views together.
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

public abstract class GiftFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Group groupContent;

    @NonNull
    public final Group groupLoading;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvGiftTitle;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvNotice;

    /**
     * Stores the views in parameter order. The three Group and four TextView parameters are
     * interchangeable by type, so a subclass must pass them in exactly this order or the fields
     * will point at the wrong views.
     */
    public GiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupContent, Group groupLoading, Group groupEmpty, ImageView ivEmpty,
            ProgressBar progressBar, RecyclerView recyclerView,
            SmartRefreshLayout swipeRefreshLayout, TextView tvGiftTitle, TextView tvGiftCount,
            TextView tvEmpty, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContent = groupContent;
        this.groupLoading = groupLoading;
        this.groupEmpty = groupEmpty;
        this.ivEmpty = ivEmpty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvGiftTitle = tvGiftTitle;
        this.tvGiftCount = tvGiftCount;
        this.tvEmpty = tvEmpty;
        this.tvNotice = tvNotice;
    }

    /**
     * Uses the default component and then delegates to the four-argument overload.
     */
    @NonNull
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Named inflateDefault rather than inflate; it inflates with no parent and without attaching,
     * through the two-argument component overload.
     */
    @NonNull
    public static GiftFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view as fragment_gift through the binding mapper and casts the result to
     * this type.
     */
    @Deprecated
    public static GiftFragmentBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (GiftFragmentBinding)bind(component, view, R.layout.fragment_gift);
    }

    /**
     * Each inflate call with a parent ends here: inflateInternal inflates fragment_gift and
     * returns the binding created for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GiftFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
    }

    /**
     * Same as the call above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static GiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (GiftFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_gift, using the default component.
     */
    public static GiftFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
