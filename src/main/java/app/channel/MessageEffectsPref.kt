/*
 * Stores the message effects flag in a preferences editor, returning the editor so callers can
 * chain and commit.
 */
package app.channel

import android.content.SharedPreferences

class MessageEffectsPref(val disableMessageEffects: Boolean) :
	(SharedPreferences.Editor) -> SharedPreferences.Editor {

	override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
		return editor.putBoolean("disableMessageEffects", disableMessageEffects)
	}
}
