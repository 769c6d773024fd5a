/*
 * Gives typed access to the refresh header, list and refresh container of the
 * fragment_like_comment layout. It also offers static methods that inflate or bind that layout.
 * Each overload without a component argument forwards, with DataBindingUtil.getDefaultComponent(),
 * to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and casts the result. FragmentLikeCommentBindingImpl
 * finds the three views in the tree and hands them to the constructor in the order header, list,
 * container.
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

public abstract class FragmentLikeCommentBinding extends ViewDataBinding {

    /**
     * Held beside swipeRefreshLayout; this class does not wire the header and the container
     * together.
     */
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final RecyclerView rvLike;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * The three view parameters are stored as given. The subclass passes 0 for localFieldCount
     * because it observes no fields.
     */
    public FragmentLikeCommentBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialHeader refreshHeader, RecyclerView rvLike, SmartRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshHeader = refreshHeader;
        this.rvLike = rvLike;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only to build layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikeCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from fragment_like_comment and inflates nothing.
        return (FragmentLikeCommentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_like_comment);
    }

    public static FragmentLikeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLikeCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLikeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return (FragmentLikeCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_comment, null, false, component);
    }
}
