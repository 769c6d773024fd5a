/*
 * Sends a report stamped with the current time, passing the interval as a string, all under the
 * reporter's lock. On success the cache is cleared, otherwise the failure is recorded with that
 * same timestamp.
 */
package app.status;

import java.util.Date;

public class ReportTask implements Runnable {
    private final AppStatusReporter reporter;
    private final long interval;

    public ReportTask(AppStatusReporter reporter, long interval) {
        this.reporter = reporter;
        this.interval = interval;
    }

    @Override
    public void run() {
        synchronized (AppStatusReporter.getLock(reporter)) {
            long currentTime = (new Date()).getTime();
            if (AppStatusReporter.sendReport(reporter, interval + "", AppStatusReporter.buildReportData(reporter, Long.valueOf(currentTime)))) {
                AppStatusReporter.clearCache(reporter);
            } else {
                AppStatusReporter.recordFailure(reporter, Long.valueOf(currentTime));
            }
        }
    }
}
