/*
 * Abstract binding for the layout activity_union_search. It holds twelve non-null views: an
 * AppCompatEditText, a FlexboxLayout, a Group, two image views, four text views and three plain
 * Views. Its static factories inflate or bind that layout through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the forms without a component argument supply DataBindingUtil's
 * default. A subclass resolves the views from the inflated layout and hands them to the
 * constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.weltaza.voice.R;

public abstract class UnionSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView historyTitle;
    @NonNull
    public final AppCompatTextView clearText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final View historyDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Fields are final and set only here. The four AppCompatTextView parameters and the three View
     * parameters are interchangeable by type, so a caller that swaps two of them still compiles
     * but binds the wrong views.
     */
    public UnionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchInput
        , FlexboxLayout tagsLayout
        , Group group
        , AppCompatImageView backIcon
        , AppCompatImageView searchIcon
        , View divider
        , AppCompatTextView hintText
        , AppCompatTextView historyTitle
        , AppCompatTextView clearText
        , AppCompatTextView emptyText
        , View historyDivider
        , View bottomDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.tagsLayout = tagsLayout;
        this.group = group;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.divider = divider;
        this.hintText = hintText;
        this.historyTitle = historyTitle;
        this.clearText = clearText;
        this.emptyText = emptyText;
        this.historyDivider = historyDivider;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Delegates with the default component. If root is null, nothing is attached regardless of
     * attachToRoot.
     */
    @NonNull
    public static UnionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnionSearchBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_union_search. The layout id picks the binding
     * the runtime builds, and the result is cast to this type.
     */
    @Deprecated
    public static UnionSearchBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (UnionSearchBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_union_search);
    }
    /**
     * Same as bind with DataBindingUtil's default component.
     */
    public static UnionSearchBinding bindDefault(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UnionSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_union_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view detached; inflateDefault relies on this.
     */
    @Deprecated
    @NonNull
    public static UnionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UnionSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_union_search, null, false, bindingComponent);
    }
}
