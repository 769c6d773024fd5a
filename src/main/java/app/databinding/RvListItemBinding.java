/*
 * Holds an empty-state text and a list for the fragment_rvlist_noswiperefresh_item layout, with
 * static helpers to inflate or bind it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * concrete result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class RvListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the text view before the list to match these assignments; both are
     * stored as given.
     */
    public RvListItemBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.emptyText = textView;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static RvListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks up the binding class registered for this layout id and builds it over the existing
        // view.
        return (RvListItemBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_rvlist_noswiperefresh_item);
    }

    public static RvListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RvListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rvlist_noswiperefresh_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RvListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent, so the root is returned unattached.
        return (RvListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rvlist_noswiperefresh_item, null, false, obj);
    }
}
