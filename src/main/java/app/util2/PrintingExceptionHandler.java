/*
 * Handles throwables that escape a thread by printing their string form to standard output; the
 * stack trace is not printed.
 */
package app.util2;

import app.util2.ThreadUtils.TaskThreadPool;

public class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final TaskThreadPool taskThreadPool;

    public PrintingExceptionHandler(TaskThreadPool taskThreadPool) {
        this.taskThreadPool = taskThreadPool;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        System.out.println(e);
    }
}
