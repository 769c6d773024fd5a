package app.crash.profiler;

import androidx.annotation.NonNull;

import app.profiler.ProfilerConfig;

/**
 * api for crash event profiler
 */
public interface CrashProfiler {

    void start();

    /**
     * Call before start, since XCrashProfiler.start reads the config.
     */
    CrashProfiler withConfig(@NonNull ProfilerConfig config);
}
