/*
 * Holds the views of the fragment_login_set_user_info layout and the static factories that create
 * the binding. The views are a nickname EditText, an icon image, two sex icons inside a
 * LinearLayout, and confirm and skip texts. Factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_login_set_user_info and cast the result. The constructor
 * stores the seven views a subclass passes in, so the fields are fixed from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class FragmentLoginSetUserInfoBinding extends ViewDataBinding {
    /**
     * Only the view reference is held here. Reading or checking the typed nickname is up to the
     * caller.
     */
    @NonNull
    public final EditText nicknameInput;

    @NonNull
    public final ImageView iconImage;

    /**
     * manIcon and womanIcon are separate ImageViews. No selection between them is tracked in this
     * class.
     */
    @NonNull
    public final ImageView manIcon;

    @NonNull
    public final ImageView womanIcon;

    @NonNull
    public final LinearLayout sexLayout;

    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView skipText;

    /**
     * A subclass must pass mapped views in this exact order. iconImage, manIcon and womanIcon
     * share one type, so mixing them up would still compile but would point the fields at the
     * wrong views.
     */
    public FragmentLoginSetUserInfoBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              EditText nicknameInput,
                                              ImageView iconImage, ImageView manIcon,
                                              ImageView womanIcon,
                                              LinearLayout sexLayout,
                                              TextView tvConfirm,
                                              TextView skipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.iconImage = iconImage;
        this.manIcon = manIcon;
        this.womanIcon = womanIcon;
        this.sexLayout = sexLayout;
        this.tvConfirm = tvConfirm;
        this.skipText = skipText;
    }

    @NonNull
    public static FragmentLoginSetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginSetUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginSetUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding registered for this layout id is of this type.
        return (FragmentLoginSetUserInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_set_user_info);
    }

    public static FragmentLoginSetUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginSetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, tying the layout id to this class.
        return (FragmentLoginSetUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_set_user_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLoginSetUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLoginSetUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_set_user_info, null, false, component);
    }
}
