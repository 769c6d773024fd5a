/*
 * Reads process limits and status from Linux proc files, counts open file descriptors, checks
 * fixed locations for su binaries, and offers JSON helpers that write a value only when its key is
 * missing. The proc readers go through getStringFromFile and readStream, which return the content
 * with every line ending in a newline. The readers then match a line prefix and take that line's
 * first run of digits. Each reader swallows failures and falls back to a default: -1 for the
 * counts, a partly or wholly unfilled stats object, or false.
 */
package app.profile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crash.model.ProcessMemoryStats;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUtil {
    public final static String TAG = "ProfileUtil";

    public final static String[] SU_BINARY_PATHS = {
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/xbin/su", "/system/bin/su", "/system/bin/.ext/su",
            "/system/bin/failsafe/su", "/system/sd/xbin/su",
            "/system/usr/we-need-root/su", "/sbin/su", "/su/bin/su"
    };

    /**
     * Example: the line "Max open files  32768  65536  files" yields 32768, the soft-limit column,
     * because find stops at the first run of digits.
     */
    public static long maxOpenFiles() {
        long maxOpenFileCount = -1;
        try {
            // Any exception, whether an unreadable file or a number too large for long, leaves the
            // result at -1.
            String procContent = getStringFromFile("/proc/self/limits");
            String[] procStringArray = procContent.trim().split("\n");
            for (String procLine : procStringArray) {
                if (procLine.startsWith("Max open files")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(procLine);
                    if (m.find()) {
                        maxOpenFileCount = Long.parseLong(m.group());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // noop
        }
        return maxOpenFileCount;
    }

    public static int openFileDescriptorCount() {
        int openFdCount = -1;
        File fdDir = new File("/proc/self/fd");
        // listFiles returns null when the directory cannot be listed, which keeps the -1 result;
        // otherwise each digit-named entry counts as one open descriptor.
        File[] fds = fdDir.listFiles(new DigitsOnlyFilter());
        if (null != fds) {
            openFdCount = fds.length;
        }

        return openFdCount;
    }

    public static ProcessMemoryStats readProcStatus() {
        ProcessMemoryStats status = new ProcessMemoryStats();
        // Builds the path from the current process id rather than using /proc/self.
        String statusFilePath = String.format("/proc/%s/status", android.os.Process.myPid());
        try {
            String statusContent = getStringFromFile(statusFilePath);
            String[] statusStringArray = statusContent.trim().split("\n");
            for (String statusLine : statusStringArray) {
                // Each branch takes only the first number on the line, because the loop breaks
                // after one pass; e.g. "VmRSS:   123456 kB" sets vmRss to 123456, the value as
                // printed in kB.
                if (statusLine.startsWith("FDSize")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(statusLine);
                    while (m.find()) {
                        status.allocatedFdSize = Integer.parseInt(m.group());
                        break;
                    }
                } else if (statusLine.startsWith("VmPeak")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(statusLine);
                    while (m.find()) {
                        status.vmPeak = Long.parseLong(m.group());
                        break;
                    }
                } else if (statusLine.startsWith("VmSize")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(statusLine);
                    while (m.find()) {
                        status.vmSize = Long.parseLong(m.group());
                        break;
                    }
                } else if (statusLine.startsWith("VmRSS")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(statusLine);
                    while (m.find()) {
                        status.vmRss = Long.parseLong(m.group());
                        break;
                    }
                } else if (statusLine.startsWith("Threads")) {
                    Pattern p = Pattern.compile("\\d+");
                    Matcher m = p.matcher(statusLine);
                    while (m.find()) {
                        status.threadCount = Integer.parseInt(m.group());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // noop
        }

        return status;
    }

    /**
     * Returns true at the first listed path that exists; an exception while checking ends the scan
     * and gives false.
     */
    public static boolean hasSuBinary() {
        try {
            for (String path : SU_BINARY_PATHS) {
                if (new File(path).exists()) return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Leaves any value already stored under the key untouched; only a missing key is written. The
     * put*IfAbsent helpers below follow the same rule.
     */
    public static void putLongIfAbsent(JSONObject target, String key, long val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    public static void putIntIfAbsent(JSONObject target, String key, int val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    public static void putStringIfAbsent(JSONObject target, String key, String val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    /**
     * The finally block closes the stream even when reading fails; a missing file surfaces as an
     * IOException to the caller.
     */
    public static String getStringFromFile(String filePath) throws IOException {
        File fl = new File(filePath);
        FileInputStream fin = null;
        String ret;
        try {
            fin = new FileInputStream(fl);
            ret = readStream(fin);
        } finally {
            if (null != fin) fin.close();
        }
        return ret;
    }

    /**
     * Decodes as UTF-8 and ends every line with '\n', whatever the original terminator: "a\r\nb"
     * becomes "a\nb\n" and an empty stream gives "". Closing the reader also closes the stream
     * passed in.
     */
    public static String readStream(InputStream stream) throws IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } finally {
            if (null != reader) reader.close();
        }
        return sb.toString();
    }

    public static void putDoubleIfAbsent(JSONObject target, String key, double val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    public static void putBooleanIfAbsent(JSONObject target, String key, boolean val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    public static void putObjectIfAbsent(JSONObject target, String key, Object val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }

    public static void putJsonObjectIfAbsent(JSONObject target, String key, JSONObject val) throws JSONException {
        if (!target.has(key)) {
            target.put(key, val);
        }
    }
}
