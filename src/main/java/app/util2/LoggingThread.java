/*
 * Runs a thread's target and catches anything it throws, logging it under the "ThreadUtils" tag.
 */
package app.util2;

import android.util.Log;
import app.util2.ThreadUtils.TaskThreadPool;

public class LoggingThread extends Thread {
    public final TaskThreadPool taskThreadPool;

    public LoggingThread(TaskThreadPool taskThreadPool, Runnable target, String name) {
        super(target, name);
        this.taskThreadPool = taskThreadPool;
    }

    @Override
    public void run() {
        // Because the Throwable is caught here, the thread ends normally and its
        // uncaught-exception handler is not reached for errors from the target.
        try {
            super.run();
        } catch (Throwable throwable) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", throwable);
        }
    }
}
