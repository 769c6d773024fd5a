/*
 * Crash kinds that BaseReporter resolves a report into, each carrying a fileName string; UNKOWN is
 * the fallback for unrecognised reports.
 */
package app.crash.model;

/**
 * internal use crash type
 */
public enum CrashType {

    XCRASH_JAVA("profile_xcrash_java"),
    XCRASH_NATIVE("profile_xcrash_native"),
    BUGLY_CRASH("bugly_crash"),
    UNKOWN("profile_unknown");

    public final String fileName;

    CrashType(String theFileName) {
        fileName = theFileName;
    }
}
