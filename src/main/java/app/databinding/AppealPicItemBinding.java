/*
 * Exposes the one image view of the item_appeal_pic layout as a typed field and offers static ways
 * to obtain it. Each overload without a component argument forwards to a deprecated overload,
 * passing DataBindingUtil.getDefaultComponent(). The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this abstract type. A subclass such as AppealPicItemBindingImpl supplies the view through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public abstract class AppealPicItemBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it keeps pointing at the view handed over when the
     * tree was mapped.
     */
    @NonNull
    public final ShapeableImageView ivPic;

    public AppealPicItemBinding(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView ivPic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
    }

    @NonNull
    public static AppealPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppealPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppealPicItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here; the view must already come from item_appeal_pic.
        return (AppealPicItemBinding)ViewDataBinding.bind(component, view, R.layout.item_appeal_pic);
    }

    public static AppealPicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppealPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppealPicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appeal_pic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppealPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new view detached, with no layout params
        // taken from a parent.
        return (AppealPicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_appeal_pic, null, false, component);
    }
}
