package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import b.b.H;
import b.b.I;
import b.o.m_2;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态消息界面 绑定类
 *
 */
public abstract class DynamicMsgBinding extends ViewDataBinding {

    @H
    public final AppCompatTextView appCompatTextView;

    @H
    public final ImageView ivMsgBack;

    @H
    public final MagicIndicator miMsgTabs;

    @H
    public final View viewBgTitleBar;

    @H
    public final View viewMsgBackClick;

    @H
    public final SafeTouchViewPager vpMsgList;

    /**
     * The subclass passes the views in this order. It must stay in step with the casts in
     * DynamicMsgBindingImpl.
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

    @H
    public static DynamicMsgBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot) {
        // The overloads without an explicit object pass m_2.bA() and delegate to the deprecated
        // forms below.
        return inflate(inflater, root, attachToRoot, m_2.bA());
    }

    @H
    public static DynamicMsgBinding inflate(@H LayoutInflater inflater) {
        return inflate(inflater, m_2.bA());
    }

    @Deprecated
    public static DynamicMsgBinding bind(@H View view, @I Object ll) {
        // The cast assumes the view was inflated from activity_dynamic_msg.
        return (DynamicMsgBinding) ViewDataBinding
                .a(ll, view, R.layout.activity_dynamic_msg);
    }

    public static DynamicMsgBinding bind(@H View view) {
        return bind(view, m_2.bA());
    }

    @Deprecated
    @H
    public static DynamicMsgBinding inflate(@H LayoutInflater inflater,
            @I ViewGroup root, boolean attachToRoot, @I Object ll) {
        return ViewDataBinding
                .a(inflater, R.layout.activity_dynamic_msg, root, attachToRoot, ll);
    }

    @Deprecated
    @H
    public static DynamicMsgBinding inflate(@H LayoutInflater inflater,
            @I Object ll) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding
                .a(inflater, R.layout.activity_dynamic_msg, null, false, ll);
    }
}
