/*
 * Sends a cancellation to a RequestTask and then its completion hook, in that order.
 */
package app.util2;

import app.util2.ThreadUtils.RequestTask;

public class CancelRunnable implements Runnable {
    public final RequestTask requestTask;

    public CancelRunnable(RequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public void run() {
        requestTask.onCancel();
        requestTask.onDone();
    }
}
