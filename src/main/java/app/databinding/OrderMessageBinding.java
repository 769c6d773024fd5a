/*
 * Holds typed handles for the fragment_order_message layout: a back ImageView, a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a title TextView. The static inflate overloads delegate
 * until one of two calls ViewDataBinding.inflateInternal with that layout id, and bindDefault
 * reaches ViewDataBinding.bind through bind. In each case the runtime picks the concrete binding
 * and the result is cast to this type. The constructor only records the views its caller passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

public abstract class OrderMessageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView backImage;

    @androidx.annotation.NonNull
    public final LinearLayout emptyLayout;

    @androidx.annotation.NonNull
    public final RecyclerView rv;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Forwards component, root and local field count to ViewDataBinding, which sizes its
     * observed-field slots from the count, then stores the five views in argument order.
     */
    public OrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, LinearLayout emptyLayout, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static OrderMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component and ends in the four-argument form, which names
        // the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OrderMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's root params are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderMessageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (OrderMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_message);
    }

    public static OrderMessageBinding bindDefault(@androidx.annotation.NonNull View view) {
        // Supplies the default component, which bind hands to ViewDataBinding.bind together with
        // the fragment_order_message id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OrderMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (OrderMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OrderMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root and false, the new hierarchy comes back unattached, and the caller adds
        // it to a parent itself.
        return (OrderMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_message, null, false, bindingComponent);
    }
}
