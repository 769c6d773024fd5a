/*
 * Declares nine view references for the fragment_user_avatar_frame layout: two ConstraintLayouts,
 * a RecyclerView inside an androidx SwipeRefreshLayout, an ImageView, three TextViews and a plain
 * View. Static methods inflate or bind that layout. The overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.fragment_user_avatar_frame to ViewDataBinding. UserAvatarFrameBinding supplies the
 * views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

public abstract class FragmentUserAvatarFrameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvUsing;

    @NonNull
    public final View viewSplit;

    /**
     * Subclasses rely on this parameter order when they cast mapped slots into these positions;
     * the refresh layout is the fifth argument.
     */
    public FragmentUserAvatarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clBottom
            , ConstraintLayout clContent
            , ImageView ivNoData
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , TextView tvExpire
            , TextView tvNoData
            , TextView tvUsing
            , View viewSplit
    ) {
        // ViewDataBinding is initialised before the fields are set. The local field count tells it
        // how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvExpire = tvExpire;
        this.tvNoData = tvNoData;
        this.tvUsing = tvUsing;
        this.viewSplit = viewSplit;
    }

    @NonNull
    public static FragmentUserAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false, root is left unchanged and
        // only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAvatarFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_user_avatar_frame. The cast throws
        // ClassCastException if the binding found is of another type.
        return (FragmentUserAvatarFrameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user_avatar_frame);
    }

    public static FragmentUserAvatarFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic return type of inflateInternal lets this method return without an explicit
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_avatar_frame, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserAvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_avatar_frame, null, false, component);
    }
}
