/*
 * Adapter handed to XCrash that passes each crash callback's log path and emergency text to its
 * profiler through XCrashProfiler.forwardCrash.
 */
package app.crash.profiler.xcrash;

import xcrash.ICrashCallback;

public class XCrashListener implements ICrashCallback {

    public final XCrashProfiler profiler;

    public XCrashListener(XCrashProfiler profiler) {
        this.profiler = profiler;
    }

    @Override
    public void onCrash(String logPath, String emergency) {
        XCrashProfiler.forwardCrash(profiler, logPath, emergency);
    }
}
