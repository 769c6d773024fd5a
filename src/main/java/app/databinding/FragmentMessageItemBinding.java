/*
 * Data-binding base class for the fragment_message_item layout. It holds final references to an
 * AppBarLayout, a ConstraintLayout Group, a read-all ImageView, the root ConstraintLayout, two
 * divider Views, two lists and a title TextView. One list is a plain RecyclerView; the other is a
 * NotBeInterruptedRecyclerView. A concrete subclass maps the views and passes them to the
 * constructor. The static inflate and bind overloads end in inflateInternal or bind with this
 * layout's id, and use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welvavan.potato.view.NotBeInterruptedRecyclerView;
import com.weltaza.voice.R;

public abstract class FragmentMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Group groupToolbar;

    @NonNull
    public final ImageView ivMakeAllRead;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View line;

    @NonNull
    public final NotBeInterruptedRecyclerView rvFollow;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final View titleHintLine;

    @NonNull
    public final TextView tvTitle;

    /**
     * line and titleHintLine are both plain Views, and layout is the root ConstraintLayout. The
     * subclass must pass the root in the fourth view position.
     */
    public FragmentMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Group groupToolbar, ImageView ivMakeAllRead,
            ConstraintLayout layout, View line, NotBeInterruptedRecyclerView rvFollow,
            RecyclerView rvMessage, View titleHintLine, TextView tvTitle) {
        // The local field count comes from the subclass and tells the base class how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.groupToolbar = groupToolbar;
        this.ivMakeAllRead = ivMakeAllRead;
        this.layout = layout;
        this.line = line;
        this.rvFollow = rvFollow;
        this.rvMessage = rvMessage;
        this.titleHintLine = titleHintLine;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the mapper return the concrete subclass that this cast expects.
        return (FragmentMessageItemBinding) bind(bindingComponent, view, R.layout.fragment_message_item);
    }

    public static FragmentMessageItemBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (FragmentMessageItemBinding) inflateInternal(inflater, R.layout.fragment_message_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and false, so the result is detached.
        return (FragmentMessageItemBinding) inflateInternal(inflater, R.layout.fragment_message_item, null, false, bindingComponent);
    }
}
