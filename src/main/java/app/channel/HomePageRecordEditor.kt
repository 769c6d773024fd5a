/*
 * Puts homePage under HOME_PAGE_RECORD into the given preferences editor and returns that editor
 * for chaining, without committing it.
 */
package app.channel

import android.content.SharedPreferences

class HomePageRecordEditor(
    private val homePage: Int,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        return edit.putInt("HOME_PAGE_RECORD", homePage)
    }
}
