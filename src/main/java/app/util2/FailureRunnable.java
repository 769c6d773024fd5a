package app.util2;

import app.util2.ThreadUtils.RequestTask;

/**
 * Reports the throwable through onFail, then completes the task with onDone, in that order.
 */
public class FailureRunnable implements Runnable {
    public final RequestTask requestTask;
    public final Throwable throwable;

    public FailureRunnable(RequestTask requestTask2, Throwable throwable2) {
        requestTask = requestTask2;
        throwable = throwable2;
    }

    @Override
    public void run() {
        requestTask.onFail(throwable);
        requestTask.onDone();
    }
}
