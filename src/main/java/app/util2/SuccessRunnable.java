/*
 * Passes the stored result to the task's onSuccess and nothing else; onDone is left to other code.
 */
package app.util2;

import app.util2.ThreadUtils.RequestTask;

public class SuccessRunnable<T> implements Runnable {
    public final RequestTask<T> requestTask;
    public final T result;

    public SuccessRunnable(RequestTask<T> requestTask, T result) {
        this.requestTask = requestTask;
        this.result = result;
    }

    @Override
    public void run() {
        requestTask.onSuccess(result);
    }
}
