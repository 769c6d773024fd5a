/*
 * Declares the eleven view references for the activity_all_circle layout and the static methods
 * that inflate or bind that layout. The overloads without a component fetch DataBindingUtil's
 * default one and pass it to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_all_circle. Subclasses such as AllCircleBinding supply the views
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class ActivityAllCircleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rvAllCircleList;

    @NonNull
    public final View splitTitlebarBottom;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvCircleDescription;

    @NonNull
    public final View viewBackClick;

    @NonNull
    public final View viewBgTitleBar;

    @NonNull
    public final View viewMsgClick;

    @NonNull
    public final View viewMsgRedPoint;

    /**
     * After the ViewDataBinding constructor receives the component, the root view and the local
     * field count, each view parameter is stored unchanged in the final field of the same name.
     */
    public ActivityAllCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivMsg
            , MaterialHeader refreshHeader
            , RecyclerView rvAllCircleList
            , View splitTitlebarBottom
            , SmartRefreshLayout swipeRefreshLayout
            , AppCompatTextView tvCircleDescription
            , View viewBackClick
            , View viewBgTitleBar
            , View viewMsgClick
            , View viewMsgRedPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMsg = ivMsg;
        this.refreshHeader = refreshHeader;
        this.rvAllCircleList = rvAllCircleList;
        this.splitTitlebarBottom = splitTitlebarBottom;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCircleDescription = tvCircleDescription;
        this.viewBackClick = viewBackClick;
        this.viewBgTitleBar = viewBgTitleBar;
        this.viewMsgClick = viewMsgClick;
        this.viewMsgRedPoint = viewMsgRedPoint;
    }

    @NonNull
    public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated view is
        // added to root or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for activity_all_circle on this view is an
        // ActivityAllCircleBinding; otherwise it throws ClassCastException.
        return (ActivityAllCircleBinding) ViewDataBinding.bind(component, view, R.layout.activity_all_circle);
    }

    public static ActivityAllCircleBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_circle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAllCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_circle, null, false, component);
    }
}
