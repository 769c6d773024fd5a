package app.channel

import com.garlerix.model.LoginResponse
import com.garlerix.model.UserBean
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * The logged-in user of this process (AppSession.stateStore). The access token and the user id
 * are kept in AppSettings, so a later start can log in again with the saved token.
 */
class UserModels {
    enum class LoginType { Mobile, QuickLogin, Wechat, QQ, Auto, Welvavan }

    enum class Gender { Male, Female, Unknown }

    enum class ConnectionState { Connected, Connecting, Disconnected, Aborted }

    /** The server's "scenes" value of rest/send_sms. */
    enum class SmsScene(val code: Int) { LOGIN(1) }

    data class UserInfo(
        val userId: String,
        val accountId: Long,
        val avatarUrl: String?,
        val birthday: String?,
        val gender: Gender,
        val nickname: String?,
        val signature: String?,
        val followers: Int,
        val following: Int,
        val coverUrl: String?,
        val userAvatarFrame: UserAvatarFrame?,
        val userMedals: List<UserMedal>?,
        val userMount: UserMount?,
        val god: Int,
    )

    /** A photo of the user's album. */
    data class ItemClickCallback(val id: Long, val url: String?, val isDefault: Boolean, val sort: Int)

    data class CharmLevel(val icon: String?, val level: Int, val titleId: Int, val totalIncome: Long, val parentIcon: String?)

    data class LevelInfo(val titleId: Int, val level: Int, val title: String?, val icon: String?, val parentIcon: String?, val totalConsumption: Long)

    data class SettingInfo(val pushStatus: Int, val godSwitch: Int)

    class UserProfile(val userId: String, val accountId: Long, val user: UserBean)

    var account: UserProfile? = null
        private set

    /** Set once a login has finished and the user's session is running (SplashActivity). */
    var isLoggedIn = false
        private set

    /** The push switch as settings show it: 1 on, 0 off. */
    var pushEnabled = 1

    /** 1 while teenager mode is on, as the PIN screens last set it. */
    var userTeenMode = 0
        private set

    fun updateTeenMode(mode: Int) {
        userTeenMode = mode
    }

    @get:JvmName("currentUserOrNull")
    val currentUser: UserBean?
        get() = account?.user

    val token: String?
        get() = getLoginToken()

    @get:JvmName("userInfoOrNull")
    val userInfo: UserBean?
        get() = currentUser

    @get:JvmName("loggedUserOrNull")
    val loggedUser: UserBean?
        get() = currentUser

    /** The logged-in user, null while logged out. */
    val userModel: UserBean?
        get() = currentUser

    fun getCurrentUser(): UserBean? = currentUser

    fun currentUser(): UserBean? = currentUser

    fun getUserInfo(): UserBean? = currentUser

    fun currentUserInfo(): UserBean? = currentUser

    fun getLoggedUser(): UserBean? = currentUser

    fun getCachedUser(): UserBean? = account?.user

    fun getLoginToken(): String? = AppSettings.getUserToken()

    /** Uploads are signed with the login token as their credential. */
    fun uploadToken(): String? = token

    /** The IM token; the IM service takes the user's rongToken from rest/user/1.4/getInfo. */
    fun rongToken(): String = account?.user?.rongToken ?: ""

    fun markLoggedIn() {
        isLoggedIn = true
    }

    /** Keeps the user that rest/user/1.4/getInfo returned and stores its id. */
    fun applyLoginInfo(info: LoginResponse) {
        val user = info.userInfo ?: return
        account = UserProfile(user.userId, user.accountId, user)
        AppSettings.setUserId(user.userId)
    }

    /** The cached user belongs to the previous server, so it is dropped. */
    fun refresh() {
        account = null
        isLoggedIn = false
    }
}
