/*
 * Accepts only file names made entirely of digits, which is how descriptor entries under
 * /proc/self/fd are named.
 */
package app.profile;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class DigitsOnlyFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String filename) {
        return TextUtils.isDigitsOnly(filename);
    }
}
