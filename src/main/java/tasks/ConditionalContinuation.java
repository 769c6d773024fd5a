/*
 * Runs one pass of a conditional loop over tasks. Unless the token asks for cancellation, it
 * evaluates condition. When that is true it runs continuation and then the continuation supplied
 * by nextProvider, both on executor. A false condition ends the pass with a completed null task,
 * and a cancellation request returns a cancelled task.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ConditionalContinuation implements Continuation<Void, Task<Void>> {
    public final CancellationToken cancellationToken;
    public final Callable condition;
    public final Continuation continuation;
    public final Executor executor;
    public final Task outerTask;
    public final ContinuationProvider nextProvider;

    public ConditionalContinuation(Task task, CancellationToken cancellationToken, Callable callable, Continuation continuation, Executor executor,
                                   ContinuationProvider continuationProvider) {
        this.outerTask = task;
        this.cancellationToken = cancellationToken;
        this.condition = callable;
        this.continuation = continuation;
        this.executor = executor;
        this.nextProvider = continuationProvider;
    }

    @Override
    public Task<Void> then(Task<Void> task) throws Exception {
        // A null token means cancellation is never checked.
        if (this.cancellationToken == null || !this.cancellationToken.isCancellationRequested()) {
            Object result = this.condition.call();
            // condition must return a Boolean; false stops here without running continuation.
            if (!((Boolean) result).booleanValue()) {
                return Task.forResult(null);
            }

            // Starting from an already completed null task lets onSuccessTask run continuation on
            // executor. nextProvider.get() is called once per pass, at the moment this line runs.
            return Task.forResult(null).onSuccessTask(this.continuation, this.executor).onSuccessTask((Continuation) this.nextProvider.get(), this.executor);
        } else {
            return Task.cancelled();
        }
    }
}
