/*
 * Puts the captured flag under the key disableTrackEffects and returns the editor for chaining;
 * applying the edit is left to the caller.
 */
package app.channel

import android.content.SharedPreferences

class DisableTrackEffectsEditor(private val disableTrackEffects: Boolean) :
    (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putBoolean("disableTrackEffects", disableTrackEffects)
    }
}
