/*
 * Exposes a refresh header, a RecyclerView and a SmartRefreshLayout from the fragment_gift_detail
 * layout, with static inflate and bind entry points for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, always
 * with R.layout.fragment_gift_detail and the default component when none is given.
 * GiftDetailBindingImpl supplies the views and passes the layout root itself as refreshLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView roomGiftRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Keeps the three views in final fields. localFieldCount is forwarded to ViewDataBinding, and
     * GiftDetailBindingImpl passes 0.
     */
    public FragmentGiftDetailBinding(Object bindingComponent, View view, int localFieldCount, MaterialHeader refreshHeader, RecyclerView roomGiftRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.refreshHeader = refreshHeader;
        this.roomGiftRv = roomGiftRv;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup. False only takes layout params from it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root has no container layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only fits views inflated from fragment_gift_detail, because the layout id
        // decides which binding class is built.
        return (FragmentGiftDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_gift_detail);
    }

    public static FragmentGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Shared end of the inflate overloads, passing parent and attach flag through unchanged.
        return (FragmentGiftDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gift_detail, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToParent false.
        return (FragmentGiftDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gift_detail, null, false, bindingComponent);
    }
}
