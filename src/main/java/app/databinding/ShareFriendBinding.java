/*
 * Exposes a progress bar, a list and a toolbar view from the activity_share_friend layout, along
 * with static inflate and bind helpers. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class ShareFriendBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView rv;
    /**
     * Typed as a plain View, so callers that need toolbar-specific methods must cast it
     * themselves.
     */
    @NonNull
    public final View toolbar;

    /**
     * ShareFriendContentBinding passes slots 3, 2 and 1 here, in that order, for pb, rv and
     * toolbar.
     */
    public ShareFriendBinding(Object obj, View view, int i, ProgressBar progressBar, RecyclerView recyclerView, View view2) {
        super(obj, view, i);
        this.pb = progressBar;
        this.rv = recyclerView;
        this.toolbar = view2;
    }

    @NonNull
    public static ShareFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching follows z; viewGroup may be null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareFriendBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ShareFriendBinding) ViewDataBinding.bind(obj, view, R.layout.activity_share_friend);
    }

    public static ShareFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ShareFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_friend, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ShareFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The result has no parent, and its root is not attached.
        return (ShareFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_share_friend, null, false, obj);
    }
}
