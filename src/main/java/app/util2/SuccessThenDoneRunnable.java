/*
 * Delivers a result to a RequestTask and then calls its completion hook.
 */
package app.util2;

import app.util2.ThreadUtils.RequestTask;

public class SuccessThenDoneRunnable<T> implements Runnable {
    public final RequestTask<T> requestTask;
    public final T result;

    public SuccessThenDoneRunnable(RequestTask<T> requestTask, T result) {
        this.requestTask = requestTask;
        this.result = result;
    }

    @Override
    public void run() {
        // onSuccess runs before onDone, so the success handling finishes before the task is marked
        // complete.
        requestTask.onSuccess(result);
        requestTask.onDone();
    }
}
