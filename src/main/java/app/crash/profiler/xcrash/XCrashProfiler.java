/*
 * Installs XCrash and turns each crash it reports into a JSON string for the configured reporters.
 * start builds the XCrash parameters with an XCrashListener bound to this instance. When a crash
 * happens, the listener calls forwardCrash, which reaches the private onCrash. onCrash parses the
 * tombstone, adds memory, descriptor, thread and activity fields, drops the raw memory sections
 * and hands the text to each Reporter registered for this class. withConfig must be called before
 * start or a crash, because both read mConfig, which the shared instance starts without.
 */
package app.crash.profiler.xcrash;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import app.crash.model.ProcessMemoryStats;
import app.crash.profiler.CrashProfiler;
import app.crash.reporter.Reporter;
import app.profile.LifecycleTrail;
import app.profile.ProfileUtil;
import app.profiler.ProfilerConfig;
import app.base.lib.device.util.MemoryUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import xcrash.TombstoneParser;
import xcrash.XCrash;

import static app.crash.model.ReportKeys.*;
import static app.crash.model.type.ReportConstants.MEMORY_INFO;
import static app.crash.model.type.ReportConstants.MEMORY_NEAR;

/**
 * crash profiler reporting crashes caught by XCrash
 */
public class XCrashProfiler implements CrashProfiler {

    /**
     * Log tag used for the crash path and for parse failures.
     */
    public static final String TAG = "XCrashProfiler";
    public static final int MAX_ATTEMPTS = 3;
    public static final int MAX_LOG_SIZE_KB = 512;
    public static final int MAX_LOG_LINES = 1000;
    public static final int HISTORY_LIMIT = 10;
    public static final int ACTIVITY_LIMIT = 20;
    public static final int FLAG_NONE = 0;
    public static final int DEFAULT_FLAGS = FLAG_NONE;

    /**
     * The holder class is loaded on the first call to get, so the shared instance is created
     * lazily and only once. It gets no config until withConfig runs.
     */
    private static class InstanceHolder {

        public static final XCrashProfiler INSTANCE = new XCrashProfiler(null);
    }

    public ProfilerConfig mConfig;

    /**
     * Static entry point that lets XCrashListener, which sits in another class, reach the private
     * onCrash.
     */
    public static void forwardCrash(XCrashProfiler profiler, String logPath, String emergency) {
        profiler.onCrash(logPath, emergency);
    }

    public XCrashProfiler(XCrashListener listener) {
        this();
    }

    public XCrashProfiler() {
    }

    public static XCrashProfiler get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Adds process and system memory figures to the parsed report, one key at a time through the
     * ProfileUtil put helpers. Needs mConfig for the Application context.
     */
    private void addMemoryInfo(JSONObject reportJson) throws JSONException {
        final Application app = mConfig.getApp();

        // Total memory and the low memory threshold are divided by 1024. Free memory on the next
        // line is written without scaling.
        ProfileUtil.putLongIfAbsent(reportJson, SYSTEM_TOTAL_MEMORY, MemoryUtil.getSystemTotalMemory(app) / 1024);
        ProfileUtil.putLongIfAbsent(reportJson, LOW_MEMORY_THRESHOLD, MemoryUtil.getLowMemoryThreshold(app) / 1024);
        ProfileUtil.putLongIfAbsent(reportJson, SYSTEM_FREE_MEMORY, MemoryUtil.getSystemFreeMemory(app));

        // ProcessMemoryStats fields start at -1, so any field the reader does not set appears as
        // -1 in the report.
        ProcessMemoryStats stats = ProfileUtil.readProcStatus();
        ProfileUtil.putLongIfAbsent(reportJson, VM_PEAK, stats.vmPeak);
        ProfileUtil.putLongIfAbsent(reportJson, VM_SIZE, stats.vmSize);
        ProfileUtil.putLongIfAbsent(reportJson, VM_RSS, stats.vmRss);

        ProfileUtil.putIntIfAbsent(reportJson, TOTAL_PSS, MemoryUtil.getMemoryInfo(app).getTotalPss());

        ProfileUtil.putLongIfAbsent(reportJson, NATIVE_HEAP, MemoryUtil.getNativeHeap());
        ProfileUtil.putLongIfAbsent(reportJson, JAVA_HEAP, MemoryUtil.getJavaHeap());
        // Runtime.maxMemory is in bytes, so this stores KiB; for example, 268435456 bytes becomes
        // 262144.
        ProfileUtil.putLongIfAbsent(reportJson, MAX_MEMORY, Runtime.getRuntime().maxMemory() / 1024);
        ProfileUtil.putBooleanIfAbsent(reportJson, IS_LOW_MEMORY, MemoryUtil.isLowMemory(app));

        ProfileUtil.putIntIfAbsent(reportJson, ALLOCATED_FD_SIZE, stats.allocatedFdSize);
        ProfileUtil.putIntIfAbsent(reportJson, OPEN_FD_SIZE, ProfileUtil.openFileDescriptorCount());
        ProfileUtil.putLongIfAbsent(reportJson, LIMIT_FD_SIZE, ProfileUtil.maxOpenFiles());

        ProfileUtil.putIntIfAbsent(reportJson, THREAD_COUNT, stats.threadCount);

        // The limit here is the literal 10, not ACTIVITY_LIMIT.
        ProfileUtil.putStringIfAbsent(reportJson, USER_ACTIVITY, LifecycleTrail.get().recentEvents(10));

    }

    private void removeMemoryEntries(JSONObject json) {
        json.remove(MEMORY_INFO);
        json.remove(MEMORY_NEAR);
    }

    /**
     * Runs on the XCrash callback. Only IOException and JSONException are caught and logged with
     * the emergency text; any other exception propagates to the caller.
     */
    private void onCrash(String logPath, String emergency) {
        try {
            Log.e(TAG, "logPath: \n" + logPath);
            JSONObject originalReport = new JSONObject(TombstoneParser.parse(logPath, emergency));
            addMemoryInfo(originalReport);
            // Removes the raw memory info and memory near sections from the tombstone JSON; the
            // scalar fields added above stay.
            removeMemoryEntries(originalReport);
            String report = originalReport.toString();
            Log.e(TAG, "onCrash: \n" + report);

            // Each Reporter registered for this class receives the same string, in the order
            // getListeners returns them.
            for (Reporter reporter : mConfig.getListeners(XCrashProfiler.class)) {
                reporter.report(report);
            }
        } catch (IOException e) {
            Log.e(TAG, "onCrash callback failed:" + e.getMessage() + ", event: " + emergency);
        } catch (JSONException e) {
            Log.e(TAG, "onCrash callback failed:" + e.getMessage() + ", event: " + emergency);
        }
    }

    @Override
    public void start() {
        // On API levels above Android R, start returns without initialising XCrash, so no crashes
        // are forwarded there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return;
        }

        // The same listener instance is passed to both b and c below, so every callback reaches
        // this profiler.
        final XCrashListener listener = new XCrashListener(this);
        XCrash.InitParameters statusBuilder = new XCrash.InitParameters();
        // Applies MAX_ATTEMPTS, MAX_LOG_SIZE_KB and MAX_LOG_LINES to the parameter builder.
        statusBuilder.setAppVersion(mConfig.getAppVersion()).xp(MAX_ATTEMPTS).yp(MAX_LOG_SIZE_KB).rp(MAX_LOG_LINES);
        statusBuilder.sf(true).qf(false).rf(false).pf(false)
                .np(HISTORY_LIMIT).pp(ACTIVITY_LIMIT).op(DEFAULT_FLAGS).qp(FLAG_NONE)
                .b(listener);

        // This second chain mirrors the one above, using the same limit and flag constants.
        statusBuilder.yf(true).vf(false).xf(false).tf(false).wf(false).uf(false)
                .tp(HISTORY_LIMIT).vp(ACTIVITY_LIMIT).up(DEFAULT_FLAGS).wp(FLAG_NONE)
                .c(listener);
        statusBuilder.Nva();
        XCrash.init(
                mConfig.getApp(),
                statusBuilder
        );
    }

    @Override
    public CrashProfiler withConfig(@NonNull ProfilerConfig config) {
        // Stores the config and returns this so that calls can be chained, as in
        // withConfig(config).start().
        mConfig = config;
        return this;
    }
}
