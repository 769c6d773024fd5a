/*
 * Runs monitor work on a lazily created scheduled pool whose threads set a background priority
 * before running each task. Threads are named from a shared counter, e.g. Aliha-AppStatus:0,
 * Aliha-AppStatus:1.
 */
package app.status;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class MonitorThreadPool {
    public static ScheduledExecutorService executor;
    public Integer corePoolSize = 4;
    public static int threadPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;

    public synchronized void execute(Runnable runnable) {
        try {
            // The executor is static, so the first instance to call execute fixes the pool size
            // for all instances.
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(
                        corePoolSize.intValue(),
                        new PriorityThreadFactory(threadPriority)
                );
            }
            // The returned Future is discarded, so an exception thrown by the runnable stays
            // inside it and is never printed.
            executor.submit(runnable);
        } catch (Throwable t) {
            // Only failures creating or submitting to the pool reach here; they are printed and
            // swallowed.
            t.printStackTrace();
        }
    }
    public static final AtomicInteger INTEGER = new AtomicInteger();
    static class PriorityThreadFactory implements ThreadFactory {
        public int priority;
        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }
        @Override
        public Thread newThread(Runnable r) {
            int threadNumber = INTEGER.getAndIncrement();
            final Runnable task = r;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(priority);
                    task.run();
                }
            }, "Aliha-AppStatus:" + threadNumber);
            return thread;
        }
    }

}
