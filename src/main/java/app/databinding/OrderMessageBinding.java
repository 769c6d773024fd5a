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

/**
 * Abstract base for fragment_order_message. Its refresh view is the androidx SwipeRefreshLayout,
 * not the SmartRefreshLayout used by OrderListBinding.
 */
public abstract class OrderMessageBinding extends ViewDataBinding {

    @b.b.H
    public final ImageView backImage;

    @b.b.H
    public final LinearLayout emptyLayout;

    @b.b.H
    public final RecyclerView rv;

    @b.b.H
    public final SwipeRefreshLayout swipeRefreshLayout;

    @b.b.H
    public final TextView tvTitle;

    /**
     * Stores the views as passed. The caller's argument order must match this list.
     */
    public OrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, LinearLayout emptyLayout, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTitle = tvTitle;
    }

    @b.b.H
    public static OrderMessageBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // Supplies b.o.m_2.bA() as the component and ends in the four-argument form, which names
        // the layout.
        return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
    }

    @b.b.H
    public static OrderMessageBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.o.m_2.bA());
    }

    @Deprecated
    public static OrderMessageBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (OrderMessageBinding) ViewDataBinding.a(bindingComponent, view, R.layout.fragment_order_message);
    }

    public static OrderMessageBinding bindDefault(@b.b.H View view) {
        return bind(view, b.o.m_2.bA());
    }

    @Deprecated
    @b.b.H
    public static OrderMessageBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return (OrderMessageBinding) ViewDataBinding.a(inflater, R.layout.fragment_order_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @b.b.H
    public static OrderMessageBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        // Passes no parent and false for attachToRoot.
        return (OrderMessageBinding) ViewDataBinding.a(inflater, R.layout.fragment_order_message, null, false, bindingComponent);
    }
}
