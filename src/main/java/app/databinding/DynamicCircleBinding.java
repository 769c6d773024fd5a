/*
 * Declares the typed view fields for the fragment_dynamic_circle layout and the static entry
 * points that create a binding for it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent and pass it to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the concrete binding that comes back to this type. The constructor only stores views a subclass
 * has already found, so every field depends on the argument order that subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavan.potato.view.viewpager.SafeTouchViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltaza.voice.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DynamicCircleBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final View bottomBg;
    @NonNull
    public final ImageView msgIcon;
    @NonNull
    public final View msgClick;
    @NonNull
    public final View msgRedPoint;
    @NonNull
    public final ImageView publishIcon;
    @NonNull
    public final LinearLayout bannerBackground;
    @NonNull
    public final SafeTouchViewPager circlePager;
    @NonNull
    public final RecyclerView circleList;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View titleBarBg;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView genderFilter;

    /**
     * Parameter order differs from field order. DynamicCircleContentBinding passes the banner from
     * slot 12 first, bgTitle from slot 1 and circlePager from slot 9 last. A new view must be
     * added both here and at that call, in the same position.
     */
    public DynamicCircleBinding(Object obj, View view, int i, Banner banner2, ConstraintLayout constraintLayout,
                                   ImageView msgIcon, ImageView publishCircle, LinearLayout bannerBg, MagicIndicator tabIndicator,
                                   MaterialHeader refreshHeader, RecyclerView rvCircle, SmartRefreshLayout refreshLayout,
                                   AppCompatTextView tvDynamicCircle, AppCompatTextView tvGenderFilter, View bgTitle,
                                   View dalvozoBottomBg, View msgClick, View viewMsgRedPoint, SafeTouchViewPager circlePager) {
        // The int is the number of observed local fields handed to ViewDataBinding; the subclass
        // passes 0.
        super(obj, view, i);
        this.banner = banner2;
        this.tabContainer = constraintLayout;
        this.msgIcon = msgIcon;
        this.publishIcon = publishCircle;
        this.bannerBackground = bannerBg;
        this.tabIndicator = tabIndicator;
        this.refreshHeader = refreshHeader;
        this.circleList = rvCircle;
        this.swipeRefreshLayout = refreshLayout;
        this.titleText = tvDynamicCircle;
        this.genderFilter = tvGenderFilter;
        this.titleBarBg = bgTitle;
        this.bottomBg = dalvozoBottomBg;
        this.msgClick = msgClick;
        this.msgRedPoint = viewMsgRedPoint;
        this.circlePager = circlePager;
    }

    @NonNull
    public static DynamicCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicCircleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicCircleBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind builds the binding registered for this layout id over an existing
        // view; the cast assumes that binding extends this type.
        return (DynamicCircleBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_dynamic_circle);
    }

    public static DynamicCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // This is the one place the layout id is inflated with a parent; the parent and attach
        // flag pass straight through.
        return (DynamicCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dynamic_circle, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DynamicCircleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and a false attach flag return a detached root that has no parent layout
        // parameters.
        return (DynamicCircleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dynamic_circle, null, false, obj);
    }
}
