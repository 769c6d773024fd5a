/*
 * Declares the typed view binding for R.layout.dialog_union_member. It holds a SmartRefreshLayout,
 * its MaterialHeader field, a RecyclerView, a title, a secondary text and a divider view. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The resulting subclass passes the found views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

public abstract class UnionMemberDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView tvSecondary;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * ll, the root view and arg1 go to ViewDataBinding. The six views are stored in the order
     * given, header first.
     */
    public UnionMemberDialogBinding(Object ll, View arg0, int arg1, MaterialHeader header,
            RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout,
            AppCompatTextView tvSecondary, AppCompatTextView tvTitle, View viewDivider) {
        super(ll, arg0, arg1);
        this.header = header;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSecondary = tvSecondary;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static UnionMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnionMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnionMemberDialogBinding bind(@NonNull View view, @Nullable Object ll) {
        // Binds a view already inflated from dialog_union_member and casts the ViewDataBinding
        // result.
        return (UnionMemberDialogBinding) ViewDataBinding
                .bind(ll, view, R.layout.dialog_union_member);
    }

    public static UnionMemberDialogBinding bind(@NonNull View view) {
        // Supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnionMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object ll) {
        // root and attachToRoot are passed through unchanged to the library inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_member, root, attachToRoot, ll);
    }

    @Deprecated
    @NonNull
    public static UnionMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object ll) {
        // A null root and false leave the inflated view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_member, null, false, ll);
    }
}
