/*
 * Declares the typed view binding for R.layout.activity_dynamic_msg. Six final fields hold the
 * title bar background, back icon, back click area, title text, MagicIndicator tab strip and
 * SafeTouchViewPager list. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The binding they
 * return is an instance of a subclass such as DynamicMsgBindingImpl, which passes the found views
 * to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态消息界面 绑定类
 *
 */
public abstract class DynamicMsgBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final ImageView ivMsgBack;

    @NonNull
    public final MagicIndicator miMsgTabs;

    @NonNull
    public final View viewBgTitleBar;

    @NonNull
    public final View viewMsgBackClick;

    @NonNull
    public final SafeTouchViewPager vpMsgList;

    /**
     * ll is the binding component, arg0 the root view and arg1 the count of locally observed
     * fields, all handed to ViewDataBinding. The views are stored as given.
     */
    public DynamicMsgBinding(Object ll, View arg0, int arg1, AppCompatTextView appCompatTextView,
            ImageView ivMsgBack, MagicIndicator miMsgTabs, View viewBgTitleBar, View viewMsgBackClick,
            SafeTouchViewPager vpMsgList) {
        super(ll, arg0, arg1);
        this.appCompatTextView = appCompatTextView;
        this.ivMsgBack = ivMsgBack;
        this.miMsgTabs = miMsgTabs;
        this.viewBgTitleBar = viewBgTitleBar;
        this.viewMsgBackClick = viewMsgBackClick;
        this.vpMsgList = vpMsgList;
    }

    @NonNull
    public static DynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without an explicit object pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
        // forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicMsgBinding bind(@NonNull View view, @Nullable Object ll) {
        // Binds a view already inflated from activity_dynamic_msg and casts the ViewDataBinding
        // result.
        return (DynamicMsgBinding) ViewDataBinding
                .bind(ll, view, R.layout.activity_dynamic_msg);
    }

    public static DynamicMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object ll) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_dynamic_msg, root, attachToRoot, ll);
    }

    @Deprecated
    @NonNull
    public static DynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object ll) {
        // Passes a null root and false, so the returned binding's root has no parent.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_dynamic_msg, null, false, ll);
    }
}
