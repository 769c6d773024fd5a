/*
 * Shared Profiler that takes a ProfilerConfig once, passes it to each CrashProfiler module in that
 * config, and later starts the modules. initialize must run before start or startModule, because
 * both read mConfig and start also loops over modules. After the first success, further initialize
 * calls only log and count. start also registers LifecycleTrail for component and activity
 * callbacks on the config's Application.
 */
package app.profiler;

import android.util.Log;

import app.crash.profiler.CrashProfiler;
import app.profile.LifecycleTrail;

import androidx.annotation.NonNull;

import java.util.Set;

public class Profiler {

    public static final String TAG = "Profiler";
    public ProfilerConfig mConfig;
    public Set<CrashProfiler> modules;

    /**
     * Starts at 1, so the first repeat call logs "1 times" and the next logs "2 times".
     */
    public int reinitCount = 1;
    public boolean initialized = false;

    private static class SingletonHolder {
        public static final Profiler INSTANCE = new Profiler();
    }

    public Profiler() {
    }

    public static Profiler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void startModule(CrashProfiler profiler) {
        profiler.withConfig(mConfig)
                .start();
    }

    /***
     * 使用此之前必须先config
     */
    public Profiler initialize(@NonNull ProfilerConfig config) {

        // The throw happens before initialized is set, so a later call with a valid config can
        // still succeed.
        if (config.getApp() == null) {//non instance
            throw new NullPointerException();
        }

        // A repeat call keeps the first config, and the new config and its modules are ignored.
        if (initialized) {
            Log.w(TAG, "profiler re-init : " + reinitCount + " times.");
            reinitCount++;
            return this;
        } else {
            initialized = true;
        }

        mConfig = config;//capture config info

        modules = config.getModules();

        for (CrashProfiler crashProfiler : modules) {
            crashProfiler.withConfig(config);
        }

        return this;
    }

    public ProfilerConfig getConfig() {
        return mConfig;
    }

    public void start() {
        for (CrashProfiler crashProfiler : modules) {
            crashProfiler.start();
        }
        mConfig.getApp().registerComponentCallbacks(LifecycleTrail.get());
        mConfig.getApp().registerActivityLifecycleCallbacks(LifecycleTrail.get());
    }


}
