/*
 * Builds an app profiling config with a fluent builder. A ProfilerConfigBuilder is created from an
 * Application, and optional setters add the id, version, channel, variant, debug flag, report
 * callback, crash modules and per-module reporters. build passes the builder to the ProfilerConfig
 * constructor, which reads each field through the static extract methods. A missing id falls back
 * to the application's package name, and a missing version, channel or variant falls back to
 * "unknown". The modules set and listeners map are assigned by reference, so the builder and every
 * config built from it share them.
 */
package app.profiler;

import android.app.Application;

import app.crash.profiler.CrashProfiler;
import app.crash.reporter.Reporter;
import app.crash.reporter.ServerReporter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProfilerConfig {

    public String mAppId;
    public String mAppVersion;
    public String channel;
    public String variant;
    /**
     * The builder has no user id field, so this stays 0 until setUserId is called.
     */
    public long mUserId;
    public Application app;
    public boolean debug;

    //register interface
    public Set<CrashProfiler> modules;
    /**
     * Keys are module classes and values are the reporters added for that class through
     * addListener, in the order they were added.
     */
    public Map<Class<? extends CrashProfiler>, List<Reporter>> listeners;
    public ServerReporter.ReportCallback reporter;

    public String getVariant() {
        return variant;
    }

    public ServerReporter.ReportCallback getReporter() {
        return reporter;
    }

    public Set<CrashProfiler> getModules() {
        return modules;
    }

    /**
     * Returns null for a class with no reporter. Class keys match only the exact class, so a
     * subclass does not find its parent's list.
     */
    public List<Reporter> getListeners(@NonNull Class<? extends CrashProfiler> reporter) {
        return listeners.get(reporter);
    }

    public String getChannel() {
        return channel;
    }

    public Application getApp() {
        return app;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public ProfilerConfig(ProfilerConfigBuilder builder) {
        this.app = ProfilerConfigBuilder.extractApp(builder);
        // Only null triggers the fallback. If no id was set, app must be non-null here, or
        // getPackageName throws.
        this.mAppId = ProfilerConfigBuilder.extractAppId(builder) == null ? app.getPackageName() : ProfilerConfigBuilder.extractAppId(builder);
        // An empty string passed to setAppVersion is not null, so it is kept rather than replaced
        // by "unknown".
        this.mAppVersion = ProfilerConfigBuilder.extractAppVersion(builder) == null ? "unknown" : ProfilerConfigBuilder.extractAppVersion(builder);
        this.channel = ProfilerConfigBuilder.extractChannel(builder) == null ? "unknown" : ProfilerConfigBuilder.extractChannel(builder);
        this.variant = ProfilerConfigBuilder.extractVariant(builder) == null ? "unknown" : ProfilerConfigBuilder.extractVariant(builder);

        // No copy is made, so modules or listeners added to the builder after build also show up
        // in this config.
        this.modules = ProfilerConfigBuilder.extractModules(builder);
        this.listeners = ProfilerConfigBuilder.extractListeners(builder);
        // The builder defaults this to true, so a config is in debug mode unless setDebug(false)
        // was called.
        this.debug = ProfilerConfigBuilder.extractDebug(builder);
        this.reporter = ProfilerConfigBuilder.extractReporter(builder);
    }

    public static class ProfilerConfigBuilder {

        public Application app;
        public String mAppId;
        public String mAppVersion;
        public String channel;
        public String variant;

        /**
         * Both collections start empty and non-null, so addModule and addListener need no null
         * checks, and a config built without any gets empty collections.
         */
        public Set<CrashProfiler> modules = new HashSet<>();
        public Map<Class<? extends CrashProfiler>, List<Reporter>> listeners = new HashMap<>();
        public boolean debug = true;
        public ServerReporter.ReportCallback reporter;


        /**
         * The Application is the only value the builder requires; every other field is optional.
         */
        public ProfilerConfigBuilder(@NonNull Application application) {
            this.app = application;
        }

        public static Application extractApp(ProfilerConfigBuilder builder) {
            return builder.app;
        }

        public static String extractAppId(ProfilerConfigBuilder builder) {
            return builder.mAppId;
        }

        public static String extractAppVersion(ProfilerConfigBuilder builder) {
            return builder.mAppVersion;
        }

        public static String extractChannel(ProfilerConfigBuilder builder) {
            return builder.channel;
        }

        public static String extractVariant(ProfilerConfigBuilder builder) {
            return builder.variant;
        }

        /**
         * The return type is a raw Set, and the constructor assigns it to Set<CrashProfiler> as an
         * unchecked conversion.
         */
        public static Set extractModules(ProfilerConfigBuilder builder) {
            return builder.modules;
        }

        /**
         * This returns a raw Map and is handled the same way as the modules set.
         */
        public static Map extractListeners(ProfilerConfigBuilder builder) {
            return builder.listeners;
        }

        public static boolean extractDebug(ProfilerConfigBuilder builder) {
            return builder.debug;
        }

        public static ServerReporter.ReportCallback extractReporter(ProfilerConfigBuilder builder) {
            return builder.reporter;
        }

        public ProfilerConfigBuilder setAppId(String appId) {
            this.mAppId = appId;
            return this;
        }

        public ProfilerConfigBuilder setAppVersion(String mAppVersion) {
            this.mAppVersion = mAppVersion;
            return this;
        }

        public ProfilerConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ProfilerConfigBuilder setVariant(String variant) {
            this.variant = variant;
            return this;
        }

        public ProfilerConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ProfilerConfigBuilder setReporter(ServerReporter.ReportCallback reporter) {
            this.reporter = reporter;
            return this;
        }

        /**
         * Reporters for the same class build up in call order, so adding the same reporter twice
         * lists it twice.
         */
        public ProfilerConfigBuilder addListener(@NonNull Class<? extends CrashProfiler> profiler, @NonNull Reporter reporter) {

            List<Reporter> reporters = listeners.get(profiler);

            // The first reporter for a class creates the list. The put below stores that new list,
            // or puts back the same list when one already exists.
            if (reporters == null) {
                reporters = new ArrayList<>();
            }

            reporters.add(reporter);
            listeners.put(profiler, reporters);

            return this;
        }

        /**
         * This follows Set rules, so adding a profiler equal to one already present has no effect.
         */
        public ProfilerConfigBuilder addModule(@NonNull CrashProfiler profiler) {
            modules.add(profiler);
            return this;
        }

        /**
         * Each call makes a new config, but all configs from this builder share its modules set
         * and listeners map.
         */
        public ProfilerConfig build() {
            return new ProfilerConfig(this);
        }

    }
}
