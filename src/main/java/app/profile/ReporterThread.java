/*
 * Starts one shared background HandlerThread on first use and binds a Handler to its looper, so
 * work can be posted off the caller's thread. getHandler triggers the creation, and
 * synchronization makes concurrent first calls start only one thread.
 */
package app.profile;

import android.os.Handler;
import android.os.HandlerThread;

public class ReporterThread {
    public static final String NAME = "ReporterHandlerThread";

    public volatile static HandlerThread thread;
    public volatile static Handler handler;

    public static Handler getHandler() {
        if (null == handler) {
            getOrCreateThread();
        }

        return handler;
    }

    public static synchronized HandlerThread getOrCreateThread() {
        if (null == thread) {
            thread = new HandlerThread(NAME);
            // getLooper waits until the started thread has prepared its looper, so the thread must
            // be started before the Handler is built.
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        return thread;
    }
}
