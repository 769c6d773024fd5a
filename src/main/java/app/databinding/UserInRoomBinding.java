/*
 * Holds the avatar and the two text labels of the item_user_in_room layout, with static inflate
 * and bind helpers. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltaza.voice.R;

public abstract class UserInRoomBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView roomTypeText;
    @NonNull
    public final TextView userNameText;

    /**
     * The first text view becomes roomTypeText and the second becomes userNameText, so subclasses
     * must keep that order; UserInRoomContentBinding passes slots 2 and 3.
     */
    public UserInRoomBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.avatar = shapeableImageView;
        this.roomTypeText = textView;
        this.userNameText = textView2;
    }

    @NonNull
    public static UserInRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInRoomBinding bind(@NonNull View view, @Nullable Object obj) {
        // Builds the binding over a view already inflated from this layout.
        return (UserInRoomBinding) ViewDataBinding.bind(obj, view, R.layout.item_user_in_room);
    }

    public static UserInRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (UserInRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_user_in_room, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static UserInRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root is returned detached.
        return (UserInRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_user_in_room, null, false, obj);
    }
}
