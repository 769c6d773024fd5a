/*
 * Holds the list and the pull-to-refresh container of the fragment_room_online_list layout and
 * offers static inflate and bind entry points. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * concrete binding returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltaza.voice.R;

public abstract class RoomOnlineListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView roomOnlineRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only stores views the subclass found; RoomOnlineListContentBinding passes the root view
     * itself as swipeRefreshLayout.
     */
    public RoomOnlineListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        super(obj, view, i);
        this.roomOnlineRecyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    @NonNull
    public static RoomOnlineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomOnlineListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomOnlineListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RoomOnlineListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_room_online_list);
    }

    public static RoomOnlineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomOnlineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoomOnlineListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_room_online_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RoomOnlineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attach, the root comes back detached.
        return (RoomOnlineListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_room_online_list, null, false, obj);
    }
}
