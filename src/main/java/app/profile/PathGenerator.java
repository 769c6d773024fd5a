/*
 * Supplies a file path string on each call, and the result must not be null.
 */
package app.profile;

import androidx.annotation.NonNull;

public interface PathGenerator  {
    @NonNull String generate();
}
