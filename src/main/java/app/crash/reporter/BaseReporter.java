/*
 * Base for reporters that enrich a crash report before delivering it. report parses the JSON text
 * and resolves a CrashType from its original keys. It then adds device data and values from the
 * global profiler config, and passes the result to the subclass's deliver as a CrashEvent. If
 * parsing fails, the failure is logged and nothing is delivered.
 */
package app.crash.reporter;

import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.model.CrashEvent;
import app.crash.model.CrashType;
import app.profile.ProfileUtil;
import app.profiler.Profiler;
import app.profiler.ProfilerConfig;
import app.base.lib.device.util.DeviceUtil;

import static app.crash.model.ReportKeys.*;
import static app.crash.model.bugly.BuglyKeys.BUGLY_CRASH_TAG;
import static app.crash.model.type.ReportConstants.CRASH_TYPE_KEY;
import static app.crash.model.type.ReportConstants.JAVA;
import static app.crash.model.type.ReportConstants.NATIVE;
import static app.profile.ProfileUtil.putBooleanIfAbsent;
import static app.profile.ProfileUtil.putIntIfAbsent;
import static app.profile.ProfileUtil.putLongIfAbsent;
import static app.profile.ProfileUtil.putStringIfAbsent;

/**
 * abstract reporter with basic modifications of crash event
 */
public abstract class BaseReporter implements Reporter {

    public static final String TAG = "BaseReporter";

    /**
     * resolve the {@link CrashType} of the original crash event
     * @param reportJson original crash event as json
     */
    private CrashType resolveEventType(JSONObject reportJson) throws JSONException {
        // The crash-type key is checked first, so a report that has both keys is typed by its
        // crash-type value and never becomes BUGLY_CRASH.
        if (reportJson.has(CRASH_TYPE_KEY)) {
            return parseCrashType(reportJson);
        } else if (reportJson.has(BUGLY_CRASH_TAG)) {
            return CrashType.BUGLY_CRASH;
        }
        return CrashType.UNKOWN;
    }

    /**
     * Matching is exact and case-sensitive. "java" gives XCRASH_JAVA and "native" gives
     * XCRASH_NATIVE, while "Java" or "anr" gives UNKOWN.
     */
    private CrashType parseCrashType(JSONObject reportJson) throws JSONException {
        String crashType = reportJson.getString(CRASH_TYPE_KEY);
        if (crashType.equals(JAVA)) {
            return CrashType.XCRASH_JAVA;
        }
        if (crashType.equals(NATIVE)) {
            return CrashType.XCRASH_NATIVE;
        }
        return CrashType.UNKOWN;
    }

    @Override
    public void report(String content) {
        try {
            JSONObject originalEvent = new JSONObject(content);
            // The type is resolved before the fields are gathered, so it depends only on keys
            // present in the incoming content.
            CrashType eventType = resolveEventType(originalEvent);
            gatherFieldsIfAbsent(originalEvent);
            // The CrashEvent carries the enriched JSON serialised again, not the original content
            // string.
            deliver(new CrashEvent(eventType, originalEvent.toString()));
        } catch (JSONException e) {
            Log.e(TAG, "json parse failed: " + e.getMessage());
        }
    }

    /**
     * Adds device keys (brand, model, manufacturer, OS version, API level, rooted) and then config
     * keys through the ProfileUtil put helpers.
     */
    private void gatherFieldsIfAbsent(JSONObject reportJson) throws JSONException {
        putStringIfAbsent(reportJson, BRAND, DeviceUtil.getBrand());
        putStringIfAbsent(reportJson, MODEL, DeviceUtil.getModel());
        putStringIfAbsent(reportJson, MANUFACTURER, DeviceUtil.getManufacturer());
        putStringIfAbsent(reportJson, OS_VERSION, DeviceUtil.getVersion());
        putIntIfAbsent(reportJson, API_LEVEL, Build.VERSION.SDK_INT);
        putBooleanIfAbsent(reportJson, ROOTED, ProfileUtil.hasSuBinary());

        // The config comes from the global Profiler instance, not from the crash profiler that
        // produced the report.
        final ProfilerConfig config = Profiler.getInstance().getConfig();
        putLongIfAbsent(reportJson, KEY_USER_ID, config.getUserId());
        putStringIfAbsent(reportJson, APP_ID, config.getAppId());
        putStringIfAbsent(reportJson, KEY_APP_VERSION, config.getAppVersion());
        putBooleanIfAbsent(reportJson, DEBUG, config.isDebug());

        putStringIfAbsent(reportJson, RELEASE_VARIANT, config.getVariant());
        putStringIfAbsent(reportJson, RELEASE_CHANNEL, config.getChannel());

    }

    /**
     * Receives every resolved event, including UNKOWN ones; each subclass decides what to drop.
     */
    public abstract void deliver(CrashEvent event);
}
