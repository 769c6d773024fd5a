/*
 * Stores the login method as a fixed text code under LOGIN_METHOD and returns the editor
 * uncommitted.
 */
package app.channel

import android.content.SharedPreferences

class LoginMethodWriter(
    private val method: UserModels.LoginType?,
): (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(edit: SharedPreferences.Editor): SharedPreferences.Editor {
        // Each listed LoginType maps to its own uppercase code; for example, Wechat becomes
        // WECHAT. A null method, or any other value, yields null.
        val methodText = when(method) {
            UserModels.LoginType.QuickLogin -> "QUICK_LOGIN"
            UserModels.LoginType.Mobile -> "MOBILE"
            UserModels.LoginType.QQ -> "QQ"
            UserModels.LoginType.Wechat -> "WECHAT"
            UserModels.LoginType.Welvavan -> "WELVAVAN"
            UserModels.LoginType.Auto -> "AUTO"
            else -> null
        }
        // A null text here has the same effect as removing LOGIN_METHOD when the edit is applied.
        return edit.putString("LOGIN_METHOD", methodText)
    }
}
