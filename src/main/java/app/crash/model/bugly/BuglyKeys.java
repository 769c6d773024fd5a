/*
 * Key whose presence marks a report as BUGLY_CRASH when no crash-type key exists.
 */
package app.crash.model.bugly;

public class BuglyKeys {

    public static final String BUGLY_CRASH_TAG = "bugly_crash";
}
