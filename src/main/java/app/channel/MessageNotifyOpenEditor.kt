/*
 * Editor step that writes the flag under "messageNotifyOpen" and returns the same editor for
 * chaining.
 */
package app.channel

import android.content.SharedPreferences

class MessageNotifyOpenEditor(
    val enabled: Boolean
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {

    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putBoolean("messageNotifyOpen", enabled)
    }
}
