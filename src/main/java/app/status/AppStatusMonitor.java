/*
 * Turns activity lifecycle callbacks into app-wide foreground and background events for registered
 * listeners, and relays every other lifecycle callback to them. onActivityStarted cancels any
 * pending idle timer, counts the activity and announces foreground when not already started.
 * onActivityStopped decrements the count and, when it reaches zero, schedules an IdleTimerTask one
 * second later. That task announces background only if it is still the current timerTask, so a
 * start within that second silences it. timerLock guards the timer fields and listenersLock guards
 * the list, while activityCount is updated outside both.
 */
package app.status;

import android.annotation.TargetApi;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Monitor Application STARTUP BACKGROUND state
 */

@TargetApi(14)
public class AppStatusMonitor implements Application.ActivityLifecycleCallbacks {

    public static String TAG = "AliHaAdapter.AppStatusMonitor";

    /**
     * Count of activities started and not yet stopped; only its drop to zero starts the background
     * countdown.
     */
    public int activityCount = 0;
    /**
     * Stays true from the first onForeground until the idle task fires, so further starts do not
     * repeat onForeground.
     */
    public boolean started = false;

    public Object timerLock = new Object();
    public Timer timer = null;
    /**
     * The only idle task allowed to fire; cancelTimer nulls it so a task already running sees it
     * is stale.
     */
    public TimerTask timerTask;

    public List<AppStatusListener> listeners = new LinkedList<AppStatusListener>();
    public Object listenersLock = new Object();

    public static AppStatusMonitor sInstance;

    /**
     * Lazily creates one shared monitor; synchronized so concurrent first calls get the same
     * instance.
     */
    public static synchronized AppStatusMonitor getInstance() {
        if (null  == sInstance) {
            sInstance = new AppStatusMonitor();
        }
        return sInstance;
    }

    private class IdleTimerTask extends TimerTask {
        @Override
        public void run() {
            synchronized (timerLock) {
                // A task replaced or cancelled after the Timer picked it up finds a different
                // timerTask and exits without notifying.
                if (timerTask != this) {
                    return;
                }
                started = false;
                synchronized (listenersLock) {
                    for (AppStatusListener listener : listeners) {
                        listener.onBackground();
                    }
                }
            }
        }
    }

    /**
     * Clears timerTask before cancelling, so a task already executing bails out; the Timer thread
     * is dropped and a new one made per countdown.
     */
    private void cancelTimer() {
        synchronized (timerLock) {
            timerTask = null;
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Null is ignored and duplicates are kept, so a listener added twice receives each event
     * twice.
     */
    public void addListener(AppStatusListener listener) {
        if (null != listener) {
            synchronized (listenersLock) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(AppStatusListener listener) {
        if (null != listener) {
            synchronized (listenersLock) {
                listeners.remove(listener);
            }
        }
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle bundle) {
        // Each relay holds listenersLock for the whole loop, calling listeners in insertion order.
        synchronized (listenersLock) {
            for (AppStatusListener listener : listeners) {
                listener.onActivityCreated(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
        synchronized (listenersLock) {
            for (AppStatusListener listener : listeners) {
                listener.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
        synchronized (listenersLock) {
            for (AppStatusListener listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
        synchronized (listenersLock) {
            for (AppStatusListener listener : listeners) {
                listener.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle bundle) {
        synchronized (listenersLock) {
            for (AppStatusListener listener : listeners) {
                listener.onActivitySaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
        // Cancelling first means an activity started within one second of the last stop keeps the
        // app in foreground with no background event.
        cancelTimer();

        activityCount++;

        // E.g. A stops (count 0, timer set), B starts within a second: timer cancelled, count 1,
        // started still true, so no onForeground.
        if (!started) {
            synchronized (listenersLock) {
                for (AppStatusListener listener : listeners) {
                    listener.onForeground();
                }
            }
        }
        started = true;
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {

        activityCount--;

        // With two activities, stopping one leaves count 1 and nothing is scheduled.
        if (activityCount == 0) {
            cancelTimer();

            // notify listeners of background state after one second without a started activity
            synchronized (timerLock) {
                timerTask = new IdleTimerTask();
                timer = new Timer();
                // The task runs on the new Timer's own thread, so onBackground listeners are
                // called off the main thread.
                timer.schedule(timerTask, 1000);
            }
        }
    }
}
