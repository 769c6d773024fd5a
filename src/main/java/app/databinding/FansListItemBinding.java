/*
 * Abstract base that exposes three views of the fragment_fanslist_item layout as final fields, set
 * once by the constructor from a subclass that maps the inflated tree. The static inflate and bind
 * overloads funnel into two deprecated forms that take an explicit component. The short forms fill
 * in DataBindingUtil.getDefaultComponent(), and inflate without a parent passes null and false.
 * Each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class FansListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passes the local field count straight to ViewDataBinding; FansListBindingImpl passes 0, as
     * it observes no fields.
     */
    public FansListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout linearLayout, RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Default-component shortcut; the inflated root becomes a child of root only when attachToRoot
     * is true.
     */
    @NonNull
    public static FansListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FansListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps ViewDataBinding.bind, which builds a binding for a view already inflated from
     * fragment_fanslist_item. The cast throws ClassCastException if the returned binding is not a
     * FansListItemBinding.
     */
    @Deprecated
    public static FansListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FansListItemBinding)bind(component, view, R.layout.fragment_fanslist_item);
    }

    public static FansListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through inflateInternal, which creates the view tree and its binding
     * together and honours root and attachToRoot.
     */
    @Deprecated
    @NonNull
    public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root,
                              boolean attachToRoot,
                              @Nullable Object component) {
        return (FansListItemBinding)inflateInternal(inflater, R.layout.fragment_fanslist_item,
                root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and no attaching, so the caller adds
     * getRoot() to a container itself.
     */
    @Deprecated
    @NonNull
    public static FansListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FansListItemBinding)inflateInternal(inflater, R.layout.fragment_fanslist_item,
                null, false, component);
    }
}
