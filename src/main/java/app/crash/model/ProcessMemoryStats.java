package app.crash.model;

/**
 * Holds per-process figures copied into crash reports by XCrashProfiler.
 */
public class ProcessMemoryStats {

    /**
     * size of program virtual memory
     */
    public long vmSize;
    /**
     * size of program virtual memory peak
     */
    public long vmPeak;
    /**
     * the resident set size means that part of the process's virtual memory which is currently kept in main memory
     */
    public long vmRss;
    /**
     * number of threads
     */
    public int threadCount;
    public int allocatedFdSize;

    /**
     * Every field starts at -1, so a figure that was never filled in reaches the report as -1
     * rather than 0.
     */
    public ProcessMemoryStats() {
        vmSize = -1;
        vmPeak = -1;
        vmRss = -1;
        threadCount = -1;
        allocatedFdSize = -1;
    }
}
