package app.channel

import android.content.SharedPreferences

/**
 * Puts keepScreenOn under KEEP_SCREEN into the given preferences editor and returns that editor,
 * leaving commit or apply to the caller.
 */
class KeepScreenWriter(
    private val keepScreenOn: Boolean,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        return edit.putBoolean("KEEP_SCREEN", keepScreenOn)
    }
}
