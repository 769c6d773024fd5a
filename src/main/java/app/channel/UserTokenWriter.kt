/*
 * Puts token under USER_TOKEN into the editor and returns it; a null token removes the key once
 * the edit is applied.
 */
package app.channel

import android.content.SharedPreferences

class UserTokenWriter(
    private val token: String?,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        return edit.putString("USER_TOKEN", token)
    }
}
