/*
 * Puts signed under isAgreementSigned into the given editor and returns it uncommitted, ready for
 * chaining.
 */
package app.channel

import android.content.SharedPreferences

class SignedAgreementWriter(
    private val signed: Boolean,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        return edit.putBoolean("isAgreementSigned", signed)
    }
}
