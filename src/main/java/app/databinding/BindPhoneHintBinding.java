/*
 * Declares typed handles to four views of the fragment_account_security_binding_phone_hint layout
 * and the static entry points that build them. Every inflate overload ends in one of the two that
 * call ViewDataBinding.inflateInternal with that layout id. bindDefault goes through bind to
 * ViewDataBinding.bind. In each case the binding the data binding runtime creates for the layout
 * is cast to this type. The constructor only stores the views it is handed, so the subclass that
 * maps the inflated tree decides which view fills each field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

public abstract class BindPhoneHintBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View include;

    @androidx.annotation.NonNull
    public final ImageView ivPic;

    @androidx.annotation.NonNull
    public final TextView tvBindPhoneHint;

    @androidx.annotation.NonNull
    public final TextView tvChangeBindPhone;

    /**
     * Passes component, root and the count of observed local fields to ViewDataBinding, then keeps
     * the four views as given; the caller supplies them positionally, so its argument order alone
     * decides which view sits under which name.
     */
    public BindPhoneHintBinding(Object _bindingComponent, View _root, int _localFieldCount, View include, ImageView ivPic, TextView tvBindPhoneHint, TextView tvChangeBindPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivPic = ivPic;
        this.tvBindPhoneHint = tvBindPhoneHint;
        this.tvChangeBindPhone = tvChangeBindPhone;
    }

    @androidx.annotation.NonNull
    public static BindPhoneHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so the layout id
        // lives only in that overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BindPhoneHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which inflates with no parent and attachToRoot false,
        // so the result is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPhoneHintBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the runtime builds a BindPhoneHintBinding for this layout id.
        return (BindPhoneHintBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_account_security_binding_phone_hint);
    }

    public static BindPhoneHintBinding bindDefault(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BindPhoneHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (BindPhoneHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_security_binding_phone_hint, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BindPhoneHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (BindPhoneHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_security_binding_phone_hint, null, false, bindingComponent);
    }
}
