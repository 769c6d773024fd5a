/*
 * Editor step that writes the flag under "MuteAudioInChannel" and returns the same editor for
 * chaining.
 */
package app.channel

import android.content.SharedPreferences

class MuteAudioEditor(
    val muted: Boolean
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putBoolean("MuteAudioInChannel", muted)
    }
}
