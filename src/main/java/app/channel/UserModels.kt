package app.channel

import com.garlerix.model.LoginResponse
import com.garlerix.model.UserBean

/**
 * The logged-in user of this process (AppSession.stateStore). The access token and the user id
 * are kept in AppSettings, so a later start can log in again with the saved token.
 */
class UserModels {
    enum class LoginType { Mobile, QuickLogin, Wechat, QQ, Auto, Welvavan }

    class UserProfile(val userId: String, val user: UserBean)

    var account: UserProfile? = null
        private set

    fun getCachedUser(): UserBean? = account?.user

    fun getLoginToken(): String? = AppSettings.getUserToken()

    /** Keeps the user that rest/user/1.4/getInfo returned and stores its id. */
    fun applyLoginInfo(info: LoginResponse) {
        val user = info.userInfo ?: return
        account = UserProfile(user.userId, user)
        AppSettings.setUserId(user.userId)
    }

    /** The cached user belongs to the previous server, so it is dropped. */
    fun refresh() {
        account = null
    }
}
