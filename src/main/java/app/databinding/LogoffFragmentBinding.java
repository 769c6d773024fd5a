package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.weltaza.voice.R;

public abstract class LogoffFragmentBinding extends ViewDataBinding {

    @H
    public final LinearLayout llRoot;

    @H
    public final TextView tvExpectLogoffTime;

    @H
    public final TextView tvLogoffHint;

    @H
    public final TextView tvLogout;

    /**
     * The btCancel argument is stored in tvLogout. The generated subclass passes the tv_logout
     * view in this position.
     */
    public LogoffFragmentBinding(Object ll, View arg0, int arg1, LinearLayout llRoot,
            TextView tvExpectLogoffTime, TextView tvLogoffHint, TextView btCancel) {
        super(ll, arg0, arg1);
        this.llRoot = llRoot;
        this.tvExpectLogoffTime = tvExpectLogoffTime;
        this.tvLogoffHint = tvLogoffHint;
        this.tvLogout = btCancel;
    }

    @H
    public static LogoffFragmentBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot) {
        // These overloads pass m_2.bA() and delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, m_2.bA());
    }

    @H
    public static LogoffFragmentBinding inflate(@H LayoutInflater inflater) {
        return inflate(inflater, m_2.bA());
    }

    @Deprecated
    public static LogoffFragmentBinding bind(@H View view, @I Object ll) {
        // The cast assumes the view comes from the fragment_logoff_logout layout.
        return (LogoffFragmentBinding) ViewDataBinding.a(ll, view, R.layout.fragment_logoff_logout);
    }

    public static LogoffFragmentBinding bind(@H View view) {
        return bind(view, m_2.bA());
    }

    @Deprecated
    @H
    public static LogoffFragmentBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot, @I Object ll) {
        return ViewDataBinding.a(inflater, R.layout.fragment_logoff_logout, root, attachToRoot, ll);
    }

    @Deprecated
    @H
    public static LogoffFragmentBinding inflate(@H LayoutInflater inflater,
            @I Object ll) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.a(inflater, R.layout.fragment_logoff_logout, null, false, ll);
    }
}
