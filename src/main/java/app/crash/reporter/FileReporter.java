/*
 * Writes each report string, followed by a newline, to the file at a path that pathGenerator
 * produces on every call. Failures are logged at debug level and swallowed, so report never throws
 * from file errors.
 */
package app.crash.reporter;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;

import app.profile.PathGenerator;

/**
 * report crash event to local file storage
 */
public class FileReporter implements Reporter {

    public static final String TAG = "FileReporter";

    public final PathGenerator pathGenerator;
    /**
     * When false, each write replaces the file contents; when true, reports accumulate one per
     * line.
     */
    public final boolean append;

    public FileReporter(PathGenerator pathGenerator) {
        this.pathGenerator = pathGenerator;
        this.append = false;
    }

    public FileReporter(PathGenerator pathGenerator, boolean append) {
        this.pathGenerator = pathGenerator;
        this.append = append;
    }

    private void writeToFile(String content) {
        FileWriter writer = null;
        try {
            // A new path is requested on every report, so a generator returning distinct paths
            // produces one file per report.
            String path = pathGenerator.generate();
            final File file = new File(path);
            // The returned boolean is ignored; opening the writer below fails if the file cannot
            // be created.
            file.createNewFile();

            writer = new FileWriter(file, append);
            writer.write(content);
            writer.write("\n");
            Log.d(TAG, "report issue to file: " + path);
        } catch (Exception e) {
            Log.d(TAG, "report write file failed: " + e.getMessage());
        } finally {
            try {
                if (writer != null) {
                    // The nested finally makes close run even if flush throws; the outer catch
                    // discards both failures.
                    try {
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void report(String content) {
        writeToFile(content);
    }
}
