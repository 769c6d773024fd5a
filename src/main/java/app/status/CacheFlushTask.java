/*
 * Under the reporter's lock, copies the cached list into the pending list and, if that is
 * non-empty, sends one report with an empty interval and no timestamp. The cache is cleared only
 * when sending succeeds, so unsent data stays for a later flush.
 */
package app.status;

import java.util.ArrayList;
import java.util.List;

public class CacheFlushTask implements Runnable {
    private final AppStatusReporter reporter;

    public CacheFlushTask(AppStatusReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        synchronized (AppStatusReporter.getLock(reporter)) {
            List data = AppStatusReporter.getCachedList(reporter);
            if (data != null) {
                AppStatusReporter.setPendingList(reporter, new ArrayList(data));
            } else {
                AppStatusReporter.setPendingList(reporter, (List) null);
            }
            if (AppStatusReporter.getPendingList(reporter) != null && AppStatusReporter.getPendingList(reporter).size() > 0) {
                if (AppStatusReporter.sendReport(reporter, "", AppStatusReporter.buildReportData(reporter, (Long) null))) {
                    AppStatusReporter.clearCache(reporter);
                }
            }
        }
    }
}
