package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;

/**
 * Binding for the dialog_union_member layout: a SmartRefreshLayout with a MaterialHeader around a
 * RecyclerView, plus a title, a secondary text and a divider.
 */
public abstract class UnionMemberDialogBinding extends ViewDataBinding {

    @H
    public final MaterialHeader header;

    @H
    public final RecyclerView recyclerView;

    @H
    public final SmartRefreshLayout swipeRefreshLayout;

    @H
    public final AppCompatTextView tvSecondary;

    @H
    public final AppCompatTextView tvTitle;

    @H
    public final View viewDivider;

    /**
     * Generated subclasses pass the views in exactly this order.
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

    @H
    public static UnionMemberDialogBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot) {
        // These overloads pass m_2.bA() and delegate to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, m_2.bA());
    }

    @H
    public static UnionMemberDialogBinding inflate(@H LayoutInflater inflater) {
        return inflate(inflater, m_2.bA());
    }

    @Deprecated
    public static UnionMemberDialogBinding bind(@H View view, @I Object ll) {
        // The cast assumes the view was inflated from dialog_union_member.
        return (UnionMemberDialogBinding) ViewDataBinding
                .a(ll, view, R.layout.dialog_union_member);
    }

    public static UnionMemberDialogBinding bind(@H View view) {
        return bind(view, m_2.bA());
    }

    @Deprecated
    @H
    public static UnionMemberDialogBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot, @I Object ll) {
        return ViewDataBinding.a(inflater, R.layout.dialog_union_member, root, attachToRoot, ll);
    }

    @Deprecated
    @H
    public static UnionMemberDialogBinding inflate(@H LayoutInflater inflater,
            @I Object ll) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view
        // itself.
        return ViewDataBinding.a(inflater, R.layout.dialog_union_member, null, false, ll);
    }
}
