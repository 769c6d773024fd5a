/*
 * Declares typed access to a LinearLayout, a RecyclerView and a title text in the
 * dialog_set_room_backgroud layout. It also provides the usual static inflate and bind entry
 * points. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this abstract type. A subclass must pass the three views to the constructor in the order
 * LinearLayout, list, title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class SetRoomBackgroundDialogBinding extends ViewDataBinding {

    /**
     * Final; set only from the constructor argument of the same type.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RecyclerView rv;
    /**
     * Typed as TextView, so a subclass must pass a view of that type from the tree.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The three views are stored as given; localFieldCount goes to ViewDataBinding unchanged.
     */
    public SetRoomBackgroundDialogBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layoutRoot, RecyclerView rv, TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SetRoomBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetRoomBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetRoomBackgroundDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_set_room_backgroud.
        return (SetRoomBackgroundDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_set_room_backgroud);
    }

    public static SetRoomBackgroundDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetRoomBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding returned for this layout id is a subclass of this
        // type.
        return (SetRoomBackgroundDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_room_backgroud, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetRoomBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned view detached.
        return (SetRoomBackgroundDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_set_room_backgroud, null, false, component);
    }
}
