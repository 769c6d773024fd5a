/*
 * Declares the six view fields of the fragment_system_message layout, a list screen with a title,
 * a back button and a RecyclerView inside a SwipeRefreshLayout, along with static helpers that
 * inflate or bind that layout. The helpers that take no component pass
 * DataBindingUtil.getDefaultComponent() to the Object-component overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind and cast the result to this abstract type. A concrete
 * subclass must look up the views and hand them to the constructor in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

/**
 * Abstract holder; the binding-cycle methods of ViewDataBinding are left to a concrete subclass.
 */
public abstract class SystemMessageBinding2 extends ViewDataBinding {
    /**
     * Typed as a FrameLayout, so the view the subclass passes in must be one.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * The list view; it is a field separate from swipeRefreshLayout, so refresh state and list
     * contents are driven through different references.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive positionally, so a subclass that swaps two views of the same type, such as two
     * siblings in the layout, would not be caught by the compiler.
     */
    public SystemMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLayout, ImageView backButton, LinearLayout listContainer,
        RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        // Must come before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backButton = backButton;
        this.listContainer = listContainer;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static SystemMessageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static SystemMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SystemMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a fragment_system_message layout.
        return (SystemMessageBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_system_message);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static SystemMessageBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SystemMessageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three-argument inflate calls end here, with the layout fixed to
        // fragment_system_message.
        return (SystemMessageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_message, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SystemMessageBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return (SystemMessageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_message, null, false, component);
    }
}
