/*
 * Reports a failure to a RequestTask and then runs its completion hook.
 */
package app.util2;

import app.util2.ThreadUtils.RequestTask;

public class FailureRunnable implements Runnable {
    public final RequestTask requestTask;
    public final Throwable throwable;

    public FailureRunnable(RequestTask requestTask, Throwable throwable) {
        this.requestTask = requestTask;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // onFail comes first, so the task sees the error before onDone ends it.
        requestTask.onFail(throwable);
        requestTask.onDone();
    }
}
