package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weltaza.voice.R;

/**
 * Abstract base for fragment_account_security_binding_phone_hint. The layout id is repeated in
 * bind and both deprecated inflate forms, and all three must name the same layout.
 */
public abstract class BindPhoneHintBinding extends ViewDataBinding {

    @b.b.H
    public final View include;

    @b.b.H
    public final ImageView ivPic;

    @b.b.H
    public final TextView tvBindPhoneHint;

    @b.b.H
    public final TextView tvChangeBindPhone;

    /**
     * Stores the views exactly as passed. Resolving and casting them is left to the subclass
     * constructor.
     */
    public BindPhoneHintBinding(Object _bindingComponent, View _root, int _localFieldCount, View include, ImageView ivPic, TextView tvBindPhoneHint, TextView tvChangeBindPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivPic = ivPic;
        this.tvBindPhoneHint = tvBindPhoneHint;
        this.tvChangeBindPhone = tvChangeBindPhone;
    }

    @b.b.H
    public static BindPhoneHintBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument form with b.o.m_2.bA() as the component, so the layout id
        // lives only in that overload.
        return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
    }

    @b.b.H
    public static BindPhoneHintBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.o.m_2.bA());
    }

    @Deprecated
    public static BindPhoneHintBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (BindPhoneHintBinding) ViewDataBinding.a(bindingComponent, view, R.layout.fragment_account_security_binding_phone_hint);
    }

    public static BindPhoneHintBinding bindDefault(@b.b.H View view) {
        return bind(view, b.o.m_2.bA());
    }

    @Deprecated
    @b.b.H
    public static BindPhoneHintBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return (BindPhoneHintBinding) ViewDataBinding.a(inflater, R.layout.fragment_account_security_binding_phone_hint, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @b.b.H
    public static BindPhoneHintBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        // Passes no parent and false for attachToRoot.
        return (BindPhoneHintBinding) ViewDataBinding.a(inflater, R.layout.fragment_account_security_binding_phone_hint, null, false, bindingComponent);
    }
}
