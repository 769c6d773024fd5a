/*
 * Puts userId under USER_ID into the editor and returns it; a null id removes the key once the
 * edit is applied.
 */
package app.channel

import android.content.SharedPreferences

class UserIdWriter(
    private val userId: String?,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        return edit.putString("USER_ID", userId)
    }
}
