/*
 * Static entry points that hook the shared AppStatusMonitor into an Application's lifecycle
 * callbacks and add or remove its listeners, ignoring null arguments.
 */
package app.status;

import android.annotation.TargetApi;
import android.app.Application;

/**
 * A helper to register/unregister the callback on Android 4.0+
 */

public class AppStatusRegistrar {

    @TargetApi(14)
    public static void registerListener(AppStatusListener listener) {
        if (null != listener) {
            AppStatusMonitor.getInstance().addListener(listener);
        }
    }

    @TargetApi(14)
    public static void unregisterListener(AppStatusListener listener) {
        if (null != listener) {
            AppStatusMonitor.getInstance().removeListener(listener);
        }

    }

    @TargetApi(14)
    public static void unregisterCallbacks(Application application) {
        if (null != application) {
            application.unregisterActivityLifecycleCallbacks(AppStatusMonitor.getInstance());
        }

    }

    @TargetApi(14)
    public static void registerCallbacks(Application application) {
        if (null != application) {
            application.registerActivityLifecycleCallbacks(AppStatusMonitor.getInstance());
        }
    }
}
