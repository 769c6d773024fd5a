package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import b.b.H;
import b.b.I;
import e.c.a.k.m_2;

public class DialogUtils {
    public static void dismissSafely(@I Context context, @H Dialog dialog) {
        m_2.checkNotNull(dialog);
        Activity activity = findActivity(context, dialog.getContext());
        // If no Activity is found, or it is finishing, the dismiss is silently skipped.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public static void showSafely(@I Context context, @H Dialog dialog) {
        m_2.checkNotNull(dialog);
        Activity activity = findActivity(context, dialog.getContext());
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The passed context wins if it is an Activity. Otherwise the dialog's context or its direct
     * base context is tried. Only one wrapper level is unwrapped, and the result is null if none
     * is an Activity.
     */
    public static Activity findActivity(@I Context context, Context dialogContext) {
        if (context != null && (context instanceof Activity)) {
            return (Activity) context;
        }
        if (dialogContext instanceof Activity) {
            return (Activity) dialogContext;
        }
        if ((dialogContext instanceof ContextWrapper) && (((ContextWrapper) dialogContext).getBaseContext() instanceof Activity)) {
            return (Activity) ((ContextWrapper) dialogContext).getBaseContext();
        }
        return null;
    }
}
