/*
 * Editor step that writes the volume under "MusicVoice" and returns the same editor for chaining.
 */
package app.channel

import android.content.SharedPreferences

class MusicVoiceEditor(
    val musicVoice: Int
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putInt("MusicVoice", musicVoice)
    }
}
