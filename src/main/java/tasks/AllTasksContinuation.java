/*
 * Finishes a group of tasks once every one has completed. Each completion records its error or
 * cancellation in the shared state passed to the constructor. Only the call that brings
 * remainingCount to zero completes the completion source, so the counter must start at the number
 * of tasks using this state.
 */
package tasks;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AllTasksContinuation implements Continuation<Object, Void> {
    public final Object lock;
    public final ArrayList errors;
    public final AtomicBoolean cancelled;
    public final AtomicInteger remainingCount;
    public final TaskCompletionSource completionSource;

    public AllTasksContinuation(Object lock, ArrayList errors, AtomicBoolean cancelled, AtomicInteger remainingCount, TaskCompletionSource completionSource) {
        this.lock = lock;
        this.errors = errors;
        this.cancelled = cancelled;
        this.remainingCount = remainingCount;
        this.completionSource = completionSource;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isFaulted()) {
            synchronized (this.lock) {
                // The list is appended under the lock because tasks can finish on different
                // threads.
                this.errors.add(task.getError());
            }
        }
        if (task.isCancelled()) {
            this.cancelled.set(true);
        }
        if (this.remainingCount.decrementAndGet() != 0) {
            return null;
        }
        // Errors take priority over cancellation. One error is passed on as it is; two or more are
        // wrapped, so three give "There were 3 exceptions.". With no errors, any cancellation
        // cancels the result; otherwise it completes with null.
        if (this.errors.size() != 0) {
            if (this.errors.size() == 1) {
                this.completionSource.setError((Exception) this.errors.get(0));
            } else {
                AggregateException aggregate = new AggregateException(String.format("There were %d exceptions.", new Object[]{Integer.valueOf(this.errors.size())}), this.errors);
                this.completionSource.setError(aggregate);
            }
        } else if (this.cancelled.get()) {
            this.completionSource.setCancelled();
        } else {
            this.completionSource.setResult(null);
        }
        return null;
    }
}
