/*
 * Exposes the views of the dialog_union_audit layout and the static factories that create the
 * binding. The views are a root ConstraintLayout, a title, a divider, a MagicIndicator tab strip
 * and a ViewPager2. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_union_audit. The
 * constructor stores the five views a subclass passes in, and nothing else in the class keeps
 * state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 代表审核dialog
 */
public abstract class DialogUnionAuditBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Tab strip shown alongside auditPager. This class does not connect the two, so that link must
     * be made by the code that uses the binding.
     */
    @NonNull
    public final MagicIndicator miTabs;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View titleSplit;

    /**
     * No adapter is set here. The caller must supply one before the pages can show.
     */
    @NonNull
    public final ViewPager2 auditPager;

    /**
     * Parameter order is the order a subclass must pass its mapped views in. titleSplit and root
     * are both assignable from View, so a swap there would still compile.
     */
    public DialogUnionAuditBinding(Object component, View view, int localFieldCount,
                                    ConstraintLayout root,
                                    MagicIndicator miTabs,
                                    AppCompatTextView tvTitle,
                                    View titleSplit,
                                    ViewPager2 auditPager
                                    ) {
        super(component, view, localFieldCount);
        this.root = root;
        this.miTabs = miTabs;
        this.tvTitle = tvTitle;
        this.titleSplit = titleSplit;
        this.auditPager = auditPager;
    }

    @NonNull
    public static DialogUnionAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnionAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnionAuditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding registered for this layout id is of this type.
        return (DialogUnionAuditBinding) ViewDataBinding.bind(component, view, R.layout.dialog_union_audit);
    }

    public static DialogUnionAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnionAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUnionAuditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_audit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUnionAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogUnionAuditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_union_audit, null, false, component);
    }
}
