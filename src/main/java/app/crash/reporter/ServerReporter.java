/*
 * Reporter that drops events typed UNKOWN and posts every other event to the ReporterThread
 * handler. There, the callback from the global profiler config handles it, so the callback runs on
 * that thread and not on the thread that called report.
 */
package app.crash.reporter;

import android.util.Log;

import app.crash.model.CrashEvent;
import app.crash.model.CrashType;
import app.profile.ReporterThread;
import app.profiler.Profiler;
import app.profiler.ProfilerConfig;

/**
 * forwards crash events to the configured {@link ReportCallback} on the handler of {@link app.profile.ReporterThread}
 */
public class ServerReporter extends BaseReporter {

    public static final String TAG = "ServerReporter";

    /**
     * The shared instance is created lazily when get is first called.
     */
    private static final class InstanceHolder {
        public static final ServerReporter INSTANCE = new ServerReporter(null);
    }

    public ServerReporter(final ServerReporterArgs args) {
        this();
    }

    public ServerReporter() {
    }

    public static ServerReporter get() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void deliver(CrashEvent event) {
        // Reports with no recognised crash type or Bugly tag stop here, with an error log that
        // includes the full content.
        if (event.event == CrashType.UNKOWN) {
            Log.e(TAG, TAG + " cannot handle " + event.event + " event! detail: " + event.toString());
            return;
        }

        // Posting returns immediately; the event is handled later in queue order on the reporter
        // thread.
        ReporterThread.getHandler().post(new ReportTask(event));
    }

    public interface ReportCallback {
        void handle(CrashEvent event);
    }

    private static class ReportTask implements Runnable {

        public CrashEvent event;

        public ReportTask(CrashEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            // The config and its callback are read when the task runs, not when it is posted, so a
            // callback set in between is the one used.
            final ProfilerConfig config = Profiler.getInstance().getConfig();
            config.getReporter().handle(event);
        }
    }
}
