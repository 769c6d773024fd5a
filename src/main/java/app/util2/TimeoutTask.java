/*
 * Runs on a java.util.Timer thread once a request's time limit passes, firing the timeout path
 * unless the request has already finished.
 */
package app.util2;

import java.util.TimerTask;
import app.util2.ThreadUtils.RequestTask;

public class TimeoutTask extends TimerTask {
    public final RequestTask requestTask;

    public TimeoutTask(RequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void run() {
        // A task that is already done, by success, failure or cancel, is ignored.
        if (this.requestTask.isDone()) {
            return;
        }
        // With no callback nothing happens; otherwise the timeout is cleared before onTimeout,
        // then onDone runs.
        if (RequestTask.getCallback(this.requestTask) != null) {
            RequestTask.clearTimeout(this.requestTask);
            RequestTask.getCallback(this.requestTask).onTimeout();
            this.requestTask.onDone();
        }
    }
}
