/*
 * Gives typed access to a separator view and two text views, cancel and save, of the
 * dialog_save_to_album layout. It also offers static methods that inflate or bind that layout.
 * Overloads without a component argument call deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * SaveToAlbumDialogBindingImpl supplies the views through the constructor in the order separator,
 * cancel, save.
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

import com.weltaza.voice.R;

public abstract class SaveToAlbumDialogBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;

    /**
     * localFieldCount is forwarded unchanged; the subclass passes 0.
     */
    public SaveToAlbumDialogBinding(Object bindingComponent, View root, int localFieldCount
        , View line, TextView tvCancel, TextView tvSave
    ) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @NonNull
    public static SaveToAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False only takes layout params from root, which
        // is how a dialog would usually inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveToAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveToAlbumDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs a view already inflated from dialog_save_to_album.
        return (SaveToAlbumDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_save_to_album);
    }

    public static SaveToAlbumDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SaveToAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SaveToAlbumDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_to_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SaveToAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false yield a detached root, ready to be set as a
        // dialog's content.
        return (SaveToAlbumDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_to_album, null, false, component);
    }
}
