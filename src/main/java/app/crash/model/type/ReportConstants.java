/*
 * Keys and values in XCrash tombstone JSON: the crash-type key, whose value java or native selects
 * the CrashType, and the memory sections that are stripped.
 */
package app.crash.model.type;

public class ReportConstants {

    public static final String TYPE_ANR = "anr";

    public static final String CRASH_TYPE_KEY = "Crash type";

    //report keys
    public static final String JAVA_STACKTRACE = "java stacktrace";
    public static final String MEMORY_NEAR = "memory near";
    public static final String MEMORY_INFO = "memory info";
    public static final String LOGCAT = "logcat";

    //report values
    public static final String JAVA = "java";
    public static final String NATIVE = "native";
}
