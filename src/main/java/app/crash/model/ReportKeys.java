/*
 * JSON key names for the fields added to crash reports. XCrashProfiler writes the memory, file
 * descriptor, thread and user activity keys after parsing a tombstone, and BaseReporter then fills
 * the device and config keys. Because both use the same constants, a renamed key changes the field
 * name in every delivered report.
 */
package app.crash.model;

public class ReportKeys {

    // device specs
    public static final String BRAND = "Brand";
    public static final String MODEL = "Model";
    public static final String MANUFACTURER = "Manufacturer";
    /**
     * These device keys contain spaces and capitals, unlike the lower camel case keys further
     * down, so consumers must match them exactly.
     */
    public static final String OS_VERSION = "OS version";
    public static final String API_LEVEL = "API level";
    public static final String ROOTED = "Rooted";

    //private keys
    public static final String APP_ID = "App ID";
    public static final String DEBUG = "debug";
    public static final String RELEASE_TIME = "releaseTime";
    public static final String RELEASE_VARIANT = "releaseVariant";
    public static final String RELEASE_CHANNEL = "releaseChannel";

    //general keys
    public static final String KEY_APP_VERSION = "App version";
    public static final String KEY_FILE_URL = "file";
    public static final String KEY_USER_ID = "userId";
    public static final String RELEASE_ID = "releaseId";
    public static final String REPORT_REASON = "reportReason";
    public static final String DISK_TOTAL_SPACE = "diskTotalSpace";
    public static final String DISK_FREE_SPACE = "diskFreeSpace";

    //memory
    public static final String SYSTEM_TOTAL_MEMORY = "systemTotalMemory";
    /**
     * XCrashProfiler writes this value as MemoryUtil returns it, while total memory and the low
     * memory threshold are divided by 1024 first.
     */
    public static final String SYSTEM_FREE_MEMORY = "systemFreeMemory";
    public static final String LOW_MEMORY_THRESHOLD = "lowMemoryThreshold";
    public static final String VM_PEAK = "vmPeak";
    public static final String VM_SIZE = "vmSize";
    public static final String VM_RSS = "vmRss";
    public static final String TOTAL_PSS = "totalPss";
    public static final String NATIVE_HEAP = "nativeHeap";
    public static final String JAVA_HEAP = "javaHeap";
    public static final String MAX_MEMORY = "maxMemory";
    /**
     * Written as a JSON boolean, not a string.
     */
    public static final String IS_LOW_MEMORY = "isLowMemory";

    //fd/thread
    public static final String ALLOCATED_FD_SIZE = "allocatedFdSize";
    /**
     * The open count comes from ProfileUtil.openFileDescriptorCount and the limit from
     * ProfileUtil.maxOpenFiles, while the allocated size comes from the parsed process status.
     */
    public static final String OPEN_FD_SIZE = "openFdSize";
    public static final String LIMIT_FD_SIZE = "limitFdSize";

    public static final String THREAD_COUNT = "threadCount";

    /**
     * Holds the string of the last 10 lifecycle events from LifecycleTrail.
     */
    public static final String USER_ACTIVITY = "userActivity";

    public static final String EVENT_KEY = "eventKey";

    public static final String DEVICE_ID = "deviceId";
}
