/*
 * Shows or dismisses a dialog only when an owning Activity can be found that is not finishing;
 * both entry points resolve that Activity through findActivity and otherwise do nothing.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.util.Preconditions;

public class DialogUtils {
    /**
     * Glide's Preconditions rejects a null dialog with an exception before any lookup; if no
     * Activity is found, or it is finishing, the dismiss is skipped silently.
     */
    public static void dismissSafely(@Nullable Context context, @NonNull Dialog dialog) {
        Preconditions.checkNotNull(dialog);
        Activity activity = findActivity(context, dialog.getContext());
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public static void showSafely(@Nullable Context context, @NonNull Dialog dialog) {
        Preconditions.checkNotNull(dialog);
        Activity activity = findActivity(context, dialog.getContext());
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Tries three sources in order: the explicit context, the dialog's own context, then that
     * context's base if it is a ContextWrapper.
     */
    public static Activity findActivity(@Nullable Context context, Context dialogContext) {
        if (context != null && (context instanceof Activity)) {
            return (Activity) context;
        }
        if (dialogContext instanceof Activity) {
            return (Activity) dialogContext;
        }
        // Unwraps only one level: a dialog built on a ContextThemeWrapper around an Activity
        // resolves here, but a wrapper around another wrapper returns null.
        if ((dialogContext instanceof ContextWrapper) && (((ContextWrapper) dialogContext).getBaseContext() instanceof Activity)) {
            return (Activity) ((ContextWrapper) dialogContext).getBaseContext();
        }
        return null;
    }
}
