/*
 * Holds the five views of the activity_view_image layout (an image, three text views and a
 * SafeTouchViewPager) and offers inflate and bind methods for that layout. Each overload without a
 * component adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which passes R.layout.activity_view_image to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

public abstract class ActivityViewImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final SafeTouchViewPager vp;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view as given. The fields are final, so the set of views is fixed for each instance.
     */
    public ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPhoto
            , TextView tvTitle
            , TextView tvCount
            , TextView tvHint
            , SafeTouchViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
        this.vp = vp;
    }

    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast ties this method to activity_view_image. A view inflated from another layout
        // yields a different binding type, and the cast then fails.
        return (ActivityViewImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_view_image);
    }

    public static ActivityViewImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // its binding, typed here by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_image, null, false, component);
    }
}
