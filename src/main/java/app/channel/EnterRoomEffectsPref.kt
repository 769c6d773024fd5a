/*
 * Stores the enter-room effects flag in a preferences editor, returning the editor so callers can
 * chain and commit.
 */
package app.channel

import android.content.SharedPreferences

class EnterRoomEffectsPref(val disableEnterRoomEffects: Boolean) :
	(SharedPreferences.Editor) -> SharedPreferences.Editor {

	override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
		return editor.putBoolean("disableEnterRoomEffects", disableEnterRoomEffects)
	}
}
