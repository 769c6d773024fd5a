/*
 * Builds a path of the form directory/yyyyMMdd_HHmmss.extension from the current time at each
 * call.
 */
package app.profile;

import androidx.annotation.NonNull;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampPathGenerator implements PathGenerator {
    public String directory;
    public String extension;

    public TimestampPathGenerator(String directory, String extension) {
        this.directory = directory;
        this.extension = extension;
    }

    @NonNull
    @Override
    public String generate() {
        // The file name has one-second resolution, so two calls within the same second return the
        // same path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timestamp = sdf.format(new Date());

        String fileName = timestamp + "." + extension;
        return directory + File.separator + fileName;
    }
}
