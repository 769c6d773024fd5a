/*
 * Holds typed references to the views of a photo-choosing dialog and offers static ways to create
 * them from the dialog_union_photo_choose layout. A concrete subclass finds the views by mapping
 * the inflated tree and passes them in, and this constructor just stores them. Every inflate
 * overload ends at inflateInternal and every bind overload at ViewDataBinding.bind, all with the
 * same layout id. When no component is given, the default one from DataBindingUtil is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltaza.voice.R;

public abstract class DialogUnionPhotoChooseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flCutContainer;

    /**
     * A constraint-layout Group changes the visibility of every view it references at once, so
     * each of these two fields can show or hide a whole set of views with one call.
     */
    @NonNull
    public final Group groupCutPhoto;

    @NonNull
    public final Group groupPhotoChoose;

    @NonNull
    public final RecyclerView rvPhotoList;

    @NonNull
    public final View viewSplitTitle;

    @NonNull
    public final AppCompatTextView tvCancelBack;

    @NonNull
    public final AppCompatTextView tvSettingPhoto;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewBgBottom;

    @NonNull
    public final View viewBgPhotoCut;

    public DialogUnionPhotoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flCutContainer, Group groupCutPhoto, Group groupPhotoChoose,
        RecyclerView rvPhotoList, View viewSplitTitle, AppCompatTextView tvCancelBack,
        AppCompatTextView tvSettingPhoto, AppCompatTextView tvTitle, View viewBgBottom,
        View viewBgPhotoCut) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass in this
        // package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flCutContainer = flCutContainer;
        this.groupCutPhoto = groupCutPhoto;
        this.groupPhotoChoose = groupPhotoChoose;
        this.rvPhotoList = rvPhotoList;
        this.viewSplitTitle = viewSplitTitle;
        this.tvCancelBack = tvCancelBack;
        this.tvSettingPhoto = tvSettingPhoto;
        this.tvTitle = tvTitle;
        this.viewBgBottom = viewBgBottom;
        this.viewBgPhotoCut = viewBgPhotoCut;
    }

    @NonNull
    public static DialogUnionPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnionPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the returned root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnionPhotoChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast holds only if the binding registered for this layout extends this class.
        return (DialogUnionPhotoChooseBinding)bind(component, view, R.layout.dialog_union_photo_choose);
    }

    public static DialogUnionPhotoChooseBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnionPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; attachToRoot decides whether the view is added to root right
        // away.
        return (DialogUnionPhotoChooseBinding)inflateInternal(inflater, R.layout.dialog_union_photo_choose, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUnionPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return (DialogUnionPhotoChooseBinding)inflateInternal(inflater, R.layout.dialog_union_photo_choose, null, false, component);
    }
}
