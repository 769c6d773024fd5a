/*
 * A function on a SharedPreferences editor that stores the given flag as one boolean entry.
 */
package app.channel

import android.content.SharedPreferences

class DisablePotatoCoinEffectsEditor(val disablePotatoCoinEffects: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // The caller must still apply or commit the editor it gets back.
        return editor.putBoolean("disablePotatoCoinMessageEffects", this.disablePotatoCoinEffects)
    }
}
