/*
 * Writes the flag under "EarReturn" into the given editor and returns it; the caller must still
 * apply or commit.
 */
package app.channel

import android.content.SharedPreferences

class EarReturnPrefWriter(
    private val enabled: Boolean,
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putBoolean("EarReturn", enabled)
}
