/*
 * Abstract binding for the layout msg_item_voice_layout. It holds twelve non-null views: two
 * ConstraintLayouts, three ImageViews, two CircleImageViews, two LinearLayouts and three
 * TextViews. The static factories all inflate or bind that one layout id through ViewDataBinding,
 * using DataBindingUtil's default component when none is given. A subclass supplies the resolved
 * views to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavan.potato.view.CircleImageView;
import com.weltaza.voice.R;

public abstract class VoiceMessageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout bubbleLayout;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView avatarFrame;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;

    /**
     * Parameter order matters because several parameters share a type, such as the three TextViews
     * at the end and the two CircleImageViews. Swapped arguments compile yet put views in the
     * wrong fields.
     */
    public VoiceMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bubbleLayout
        , ImageView voiceIcon
        , ConstraintLayout contentLayout
        , ImageView statusIcon
        , ImageView errorIcon
        , CircleImageView avatarImage
        , CircleImageView avatarFrame
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TextView durationText
        , TextView nameText
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.voiceIcon = voiceIcon;
        this.contentLayout = contentLayout;
        this.statusIcon = statusIcon;
        this.errorIcon = errorIcon;
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.durationText = durationText;
        this.nameText = nameText;
        this.contentText = contentText;
    }
    /**
     * With a non-null root and attachToRoot false, the inflater takes layout params from root but
     * leaves the view unattached. The default component is filled in.
     */
    @NonNull
    public static VoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no layout params from one.
     */
    @NonNull
    public static VoiceMessageItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the runtime which binding to create for root, and the result is cast to
     * this type.
     */
    @Deprecated
    public static VoiceMessageItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (VoiceMessageItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.msg_item_voice_layout);
    }
    public static VoiceMessageItemBinding bindDefault(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload reaches ViewDataBinding.inflateInternal with msg_item_voice_layout;
     * only the parent, the attach flag and the component differ.
     */
    @Deprecated
    @NonNull
    public static VoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VoiceMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_voice_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VoiceMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VoiceMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_voice_layout, null, false, bindingComponent);
    }
}
