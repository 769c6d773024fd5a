/*
 * Exposes fifteen views of the activity_private_chat_setting layout as final fields: three
 * ConstraintLayouts, two ShapeableImageViews and an ImageView, two LinearLayouts, a Switch and six
 * TextViews. The static methods pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast what the data binding runtime returns. The one- and three-argument
 * inflate forms and bindDefault fill in DataBindingUtil.getDefaultComponent() and defer to the
 * overloads that name the layout, so that id appears in just three calls.
 */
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

public abstract class PrivateChatSettingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutFirst;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutSecond;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutThird;

    @androidx.annotation.NonNull
    public final ShapeableImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView backImage;

    @androidx.annotation.NonNull
    public final ShapeableImageView coverImage;

    @androidx.annotation.NonNull
    public final LinearLayout firstGroup;

    @androidx.annotation.NonNull
    public final LinearLayout secondGroup;

    @androidx.annotation.NonNull
    public final Switch switchView;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView pageText;

    /**
     * Stores all fifteen views positionally; a caller passing them in another order would still
     * compile wherever types repeat, as among the six TextViews or the three ConstraintLayouts,
     * and would put views under the wrong names.
     */
    public PrivateChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ShapeableImageView avatarImage, ImageView backImage, ShapeableImageView coverImage, LinearLayout firstGroup, LinearLayout secondGroup, Switch switchView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView tvTitle, TextView pageText) {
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

    @androidx.annotation.NonNull
    public static PrivateChatSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and chains to the four-argument form, which names the
        // layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PrivateChatSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivateChatSettingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for an already-inflated view; the cast assumes
        // the runtime maps activity_private_chat_setting to this type or a subclass of it.
        return (PrivateChatSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_private_chat_setting);
    }

    public static PrivateChatSettingBinding bindDefault(@androidx.annotation.NonNull View view) {
        // Same as bind, with the default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PrivateChatSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root supplies layout params for the inflated root view, and attachToRoot decides whether
        // the view is also added to root.
        return (PrivateChatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_chat_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PrivateChatSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes null and false, so the returned hierarchy belongs to no parent until the caller
        // adds it.
        return (PrivateChatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_private_chat_setting, null, false, bindingComponent);
    }
}
