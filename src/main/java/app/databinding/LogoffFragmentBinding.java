/*
 * Declares the typed view binding for R.layout.fragment_logoff_logout, holding the root
 * LinearLayout and three TextViews. Every static inflate and bind overload passes that layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such as
 * LogoffFragmentBindingImpl supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

public abstract class LogoffFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvExpectLogoffTime;

    @NonNull
    public final TextView tvLogoffHint;

    @NonNull
    public final TextView tvLogout;

    /**
     * The last parameter is named btCancel but is stored in tvLogout. It is the fourth view, after
     * llRoot, tvExpectLogoffTime and tvLogoffHint.
     */
    public LogoffFragmentBinding(Object ll, View arg0, int arg1, LinearLayout llRoot,
            TextView tvExpectLogoffTime, TextView tvLogoffHint, TextView btCancel) {
        super(ll, arg0, arg1);
        this.llRoot = llRoot;
        this.tvExpectLogoffTime = tvExpectLogoffTime;
        this.tvLogoffHint = tvLogoffHint;
        this.tvLogout = btCancel;
    }

    @NonNull
    public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoffFragmentBinding bind(@NonNull View view, @Nullable Object ll) {
        // Wraps a view already inflated from fragment_logoff_logout and casts the ViewDataBinding
        // result.
        return (LogoffFragmentBinding) ViewDataBinding.bind(ll, view, R.layout.fragment_logoff_logout);
    }

    public static LogoffFragmentBinding bind(@NonNull View view) {
        // Supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object ll) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_logout, root, attachToRoot, ll);
    }

    @Deprecated
    @NonNull
    public static LogoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object ll) {
        // A null root with attachToRoot false leaves the root view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logoff_logout, null, false, ll);
    }
}
