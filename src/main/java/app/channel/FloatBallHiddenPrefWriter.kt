/*
 * Writes the flag under "FloatBallHidden" into the given editor and returns it; nothing is saved
 * until the caller applies or commits.
 */
package app.channel

import android.content.SharedPreferences

class FloatBallHiddenPrefWriter(
    private val enabled: Boolean,
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putBoolean("FloatBallHidden", enabled)
}
