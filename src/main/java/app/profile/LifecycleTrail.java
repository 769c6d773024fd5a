/*
 * Records activity creation, activity destruction and trim-memory levels as strings in one
 * in-memory list, once this object is registered as lifecycle and component callbacks, and renders
 * the newest entries as a single string. Each entry is the activity's canonical class name plus a
 * suffix, or a prefix plus the trim level. recentEvents copies the list before reading it and
 * joins the entries newest first with the split marker. A shared instance is reached through get,
 * while the public constructors still allow separate instances.
 */
package app.profile;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Trail of last activity events and trim memory events
 */
public class LifecycleTrail implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final String TRIM_MEMORY_PREFIX = "trim-memory-";
    public static final String CREATE_SUFFIX = "#create";
    public static final String DESTROY_SUFFIX = "#destroy";
    public static final String SPLIT = "<-";

    /**
     * The holder class defers building the shared instance until get first touches it, and class
     * initialization runs only once.
     */
    private static class InstanceHolder {
        public static final LifecycleTrail INSTANCE = new LifecycleTrail(null);
    }

    public static LifecycleTrail get() {
        return LifecycleTrail.InstanceHolder.INSTANCE;
    }

    /**
     * The callbacks below append to this list; it is public, so callers can also read or change it
     * directly.
     */
    public List<String> events = new ArrayList<>();

    /**
     * Delegates to the no-argument constructor; the marker is ignored, and the holder passes null.
     */
    public LifecycleTrail(ConstructorMarker marker) {
        this();
    }

    public LifecycleTrail() {
    }

    private String trimMemoryEvent(int level) {
        return TRIM_MEMORY_PREFIX + level;
    }

    private String createEvent(@NonNull Activity activity) {
        // For an anonymous or local activity class the canonical name is null, so the entry reads
        // "null#create".
        return activity.getClass().getCanonicalName() + CREATE_SUFFIX;
    }

    private String destroyEvent(@NonNull Activity activity) {
        return activity.getClass().getCanonicalName() + DESTROY_SUFFIX;
    }

    public String recentEvents(int max) {
        // Working on a copy keeps the size and the indices consistent while the loop reads them.
        List<String> snapshot = new CopyOnWriteArrayList<>(events);
        // Example: with 5 events and max 3, pos is 2 and the loop visits indices 4, 3, 2, giving
        // "e4<-e3<-e2"; a max larger than the size gives pos 0, and a max of 0 or less returns an
        // empty string.
        int pos = Math.max(0, snapshot.size() - max);

        StringBuilder sb = new StringBuilder();
        for (int idx = snapshot.size() - 1; idx >= pos; idx--) {
            // Puts the separator before every entry except the newest one.
            if (idx < snapshot.size() - 1) sb.append(SPLIT);
            sb.append(snapshot.get(idx));
        }

        return sb.toString();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        events.add(createEvent(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        events.add(destroyEvent(activity));
    }

    @Override
    public void onTrimMemory(int level) {
        // Keeps the raw level number, e.g. level 80 becomes "trim-memory-80".
        events.add(trimMemoryEvent(level));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
