package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

/**
 * Abstract base for activity_private_chat_setting. Every view field is fixed at construction, and
 * this class declares no variables.
 */
public abstract class PrivateChatSettingBinding extends ViewDataBinding {

    @b.b.H
    public final ConstraintLayout layoutFirst;

    @b.b.H
    public final ConstraintLayout layoutSecond;

    @b.b.H
    public final ConstraintLayout layoutThird;

    @b.b.H
    public final ShapeableImageView avatarImage;

    @b.b.H
    public final ImageView backImage;

    @b.b.H
    public final ShapeableImageView coverImage;

    @b.b.H
    public final LinearLayout firstGroup;

    @b.b.H
    public final LinearLayout secondGroup;

    @b.b.H
    public final Switch switchView;

    @b.b.H
    public final TextView firstText;

    @b.b.H
    public final TextView secondText;

    @b.b.H
    public final TextView thirdText;

    @b.b.H
    public final TextView fourthText;

    @b.b.H
    public final TextView tvTitle;

    @b.b.H
    public final TextView pageText;

    /**
     * Several parameters share a type: three ConstraintLayouts, two ShapeableImageViews around an
     * ImageView, two LinearLayouts and five TextViews. A subclass passing a swapped pair still
     * compiles, so arguments must follow this order exactly.
     */
    public PrivateChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ShapeableImageView avatarImage, ImageView backImage, ShapeableImageView coverImage, LinearLayout firstGroup, LinearLayout secondGroup, Switch switchView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView tvTitle, TextView pageText) {
        // _localFieldCount goes straight to ViewDataBinding. This class declares no observed
        // fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.switchView = switchView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.tvTitle = tvTitle;
        this.pageText = pageText;
    }

    @b.b.H
    public static PrivateChatSettingBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // The three-argument form ends in the four-argument one. The layout id is therefore named
        // only there, in bind and in the two-argument form.
        return inflate(inflater, root, attachToRoot, b.o.m_2.bA());
    }

    @b.b.H
    public static PrivateChatSettingBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, b.o.m_2.bA());
    }

    @Deprecated
    public static PrivateChatSettingBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (PrivateChatSettingBinding) ViewDataBinding.a(bindingComponent, view, R.layout.activity_private_chat_setting);
    }

    public static PrivateChatSettingBinding bindDefault(@b.b.H View view) {
        return bind(view, b.o.m_2.bA());
    }

    @Deprecated
    @b.b.H
    public static PrivateChatSettingBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return (PrivateChatSettingBinding) ViewDataBinding.a(inflater, R.layout.activity_private_chat_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @b.b.H
    public static PrivateChatSettingBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        // Passes no parent and false for attachToRoot.
        return (PrivateChatSettingBinding) ViewDataBinding.a(inflater, R.layout.activity_private_chat_setting, null, false, bindingComponent);
    }
}
