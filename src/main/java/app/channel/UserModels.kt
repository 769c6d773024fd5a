package app.channel

import android.content.Context
import com.garlerix.model.CapsuleMyHistoryItemBean
import com.welvavan.http.model.room.capsule.CapsuleRankingsBean
import com.garlerix.model.LoginResponse
import com.garlerix.model.NewLoginResponse
import com.garlerix.model.PictureBean
import com.garlerix.model.UserBean
import kotlinx.coroutines.launch
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * The logged-in user of this process (AppSession.stateStore). The access token and the user id
 * are kept in AppSettings, so a later start can log in again with the saved token. Requests go
 * through AppSession.service (ChannelApiClient).
 */
class UserModels {
    enum class LoginType { Mobile, QuickLogin, Wechat, QQ, Auto, Welvavan }

    enum class Gender { Male, Female, Unknown }

    enum class ConnectionState { Connected, Connecting, Disconnected, Aborted }

    /** Why the user is put out of their session (KickOutHandler): a plain logout, a login elsewhere, a banned account. */
    enum class KickOutType { Normal, RemoteLogin, BannedAccount }

    /** The kick-out and its message (a banned account's, from the server's system command). */
    class KickOutReason(val type: KickOutType, val message: String)

    /** The server's "scenes" value of rest/send_sms. */
    enum class SmsScene(val code: Int) { LOGIN(1) }
    /** The imgType that rest/upload/photo is sent for each kind of picture. */
    enum class BizType(val value: Int) { OrderAppeal(3), PublishCircle(2), UnionAvatar(4), UnionBackground(5) }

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
    ) {
        /** The name the cards and the chat read (the same as nickname). */
        val nickName: String? get() = nickname
    }

    /** Another user as their card shows them (rest/user/view): followed or not, the room they are in and its lock, their levels. */
    data class RoomUserItem(
        val isFollowing: Boolean,
        val isLocked: Boolean,
        val channelId: String?,
        val channelName: String?,
        val channelAvatar: String?,
        val levelInfo: LevelInfo?,
        val anchorLevel: CharmLevel?,
        val onlineLevel: Int,
        val user: UserInfo,
        val userInChannel: RoomSession.RoomMemberInfo?,
    )

    /** A photo of the user's album. */
    data class ItemClickCallback(val id: Long, val url: String?, val isDefault: Boolean, val sort: Int)

    data class CharmLevel(val icon: String?, val level: Int, val titleId: Int, val totalIncome: Long, val parentIcon: String?)

    data class LevelInfo(val titleId: Int, val level: Int, val title: String?, val icon: String?, val parentIcon: String?, val totalConsumption: Long)

    data class SettingInfo(val pushStatus: Int, val godSwitch: Int) {
        /** godSwitch 1 turns on the play-with (god) features: the home tab and the backpack's god coupons. */
        fun isPlayWithEnabled(): Boolean = godSwitch == 1

        fun isGodCouponEnabled(): Boolean = godSwitch == 1
    }

    class UserProfile(val userId: String, val accountId: Long, val user: UserBean)

    var account: UserProfile? = null
        private set

    /** Set once a login has finished and the user's session is running (SplashActivity). */
    var isLoggedIn = false
        private set

    /** The push switch as settings show it: 1 on, 0 off. */
    var pushEnabled = 1

    /** 1 while the signed-in user's teenager mode is on: as their info came from the server, then as the PIN screens last set it. */
    val userTeenMode: Int
        get() = account?.user?.userTeenMode ?: 0

    fun updateTeenMode(mode: Int) {
        account?.user?.userTeenMode = mode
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

    /** The room menu's mute: the room's sound off, kept as the mute-audio-in-channel setting. */
    fun isSilent(): Boolean = AppSettings.isMuteAudioInChannel()

    fun setSilent(value: Boolean) = AppSettings.setMuteAudioInChannel(value)

    fun currentUser(): UserBean? = currentUser

    /** The room the user owns, while the user is in it (RoomJoinDispatcher returns to it rather than joining). */
    fun getChannelModel(): RoomSession.ChannelInfo? =
        AppSession.userStore.currentChannel()?.takeIf { it.ownerId == account?.userId }

    /** The room the user is in. */
    val channelInfo: RoomSession.ChannelInfo? get() = AppSession.userStore.currentChannel()

    /** Sets the cover (background) of the room the user is in; once set, the user's own room shows it. */
    fun fetchCover(coverUrl: String, onResult: (Boolean, String) -> Unit) =
        ServiceLocator.api().updateChannelCover(channelInfo!!.channelId, coverUrl) { success, message ->
            if (success) channelInfo?.let { AppSession.userStore.updateChannel(it.copy(coverUrl = coverUrl)) }
            onResult(success, message)
        }

    fun getUserInfo(): UserBean? = currentUser

    fun currentUserInfo(): UserBean? = currentUser

    fun getLoggedUser(): UserBean? = currentUser

    fun getCachedUser(): UserBean? = account?.user

    fun getLoginToken(): String? = AppSettings.getUserToken()

    /** Uploads are signed with the login token as their credential. */
    fun uploadToken(): String? = token

    /** The IM token; the IM service takes the user's rongToken from rest/user/1.4/getInfo. */
    fun rongToken(): String = account?.user?.rongToken ?: ""

    fun isLogin(): Boolean = isLoggedIn

    /** The user's guild, once known; the "my" page opens it, or the guild square while it is null. */
    var guildInfo: com.welvavan.http.model.union.UnionInfo? = null

    /**
     * What loads guildInfo after login (InitDbAction): the guild that the user's information names
     * (rest/user/1.6.2/information), then its page (rest/guild/info). Null while no user is logged in.
     */
    fun getGuildInfoRequest(): (() -> Unit)? {
        val userId = account?.userId ?: return null
        return {
            kotlinx.coroutines.MainScope().launch {
                try {
                    val guildId = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        app.account.UserDetailRepo.getInformation(userId).data?.guildInfo?.guildId
                    }
                    if (!guildId.isNullOrEmpty()) {
                        guildInfo = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.union.UnionApi.getDetailInfo(guildId) }.data?.guildInfo
                    }
                } catch (e: Exception) {
                    // Unreachable server: no guild is known until the next login.
                }
            }
        }
    }
    /** One page of the user's capsule plays of a gameType (0 common, 1 diamond), as the capsule record dialog lists them. */
    fun getMyCapsuleHistory(current: Int, size: Int, gameType: Int, onSuccess: (List<CapsuleMyHistoryItemBean>) -> Unit, onFailure: (String) -> Unit) =
        AppSession.service.getCapsuleHistory(current, size, gameType, { onSuccess(it.records) }, onFailure)

    /** The capsule prize records of a gameType, sorted by sidx, newest or largest first. */
    fun getCapsuleRankings(channelId: Int, sidx: String, gameType: Int, onSuccess: (List<CapsuleRankingsBean>) -> Unit, onFailure: (String) -> Unit) =
        AppSession.service.getCapsuleRankings(channelId, sidx, gameType, { onSuccess(it.records) }, onFailure)

    /** Exchanges diamonds for amount game coins, in the room the user is in (the capsule's exchange dialog). */
    fun exchangeGameCoin(amount: Int, onResult: (Boolean, String) -> Unit) =
        ServiceLocator.api().rechargeGameCoin2(channelInfo!!.channelId, amount, onResult)

    fun markLoggedIn() {
        isLoggedIn = true
    }

    /** Keeps the user that rest/user/1.4/getInfo returned and stores its id. */
    fun applyLoginInfo(info: LoginResponse) {
        val user = info.userInfo ?: return
        account = UserProfile(user.userId, user.accountId, user)
        setting = info.setting?.toSetting()
        levelInfo = info.levelInfo?.toLevelInfo()
        onlineLevel = info.onlineLevel
        AppSettings.setUserId(user.userId)
    }

    /** The user's wealth level (titleId 1 and up may share to a friend); null while no level is known. */
    var levelInfo: LevelInfo? = null

    /** The user's level as a sent gift's or lucky bag's answer tells it. */
    fun updateLevel(info: com.garlerix.model.LevelInfoBean?) {
        if (info != null) levelInfo = info.toLevelInfo()
    }

    /** The user's online level, as their info tells it. */
    var onlineLevel: Int? = null

    /** The user is in room (JoinChannelHandler): their presence there is reported (RoomSession.startOnlineReports). */
    fun enterRoom(room: RoomSession.ChannelInfo) = AppSession.userStore.startOnlineReports()

    /** The user's settings from rest/user/1.4/getInfo; null until they arrive. */
    var setting: SettingInfo? = null
        private set

    /** The mount the user now rides (backpack), kept on the cached user. */
    fun updateMount(mount: UserMount) {
        account?.user?.userMount = mount
    }

    fun clearMount() {
        account?.user?.userMount = null
    }

    fun setMount(mount: UserMount) = updateMount(mount)

    /** The avatar frame the user now wears, as the gift dialog's decoration page sets it. */
    var avatarFrame: com.welvavan.http.model.DecorItem? = null
        private set

    fun setAvatarFrame(frame: com.welvavan.http.model.DecorItem) {
        avatarFrame = frame
    }

    fun clearAvatarFrame() {
        avatarFrame = null
    }

    /** A page of the user's backpack gifts (rest/user/1.1/my_backpack_gifts), as the gift dialog lists them. */
    fun getBackpackGifts(current: Int, size: Int, onSuccess: (List<com.garlerix.model.BackpackGiftBean>) -> Unit, onFailure: (String) -> Unit) =
        AppSession.service.getBackpackGifts(current, size, { onSuccess(it.records) }, onFailure)

    /** A page of the lucky bags on sale (rest/channel/1.3/lucky_bag). */
    fun getLuckyBags(current: Int, size: Int, onSuccess: (List<com.garlerix.model.LuckyBagBean>) -> Unit, onFailure: (String) -> Unit) =
        AppSession.service.getLuckyBags(current, size, { onSuccess(it.records) }, onFailure)

    fun getCurrentUserInfo(): UserBean? = currentUser

    /** The user's photo album (rest/user/photo_album/mine), as the album screens show it. */
    fun loadChannelImages(userId: String, onSuccess: (List<ItemClickCallback>) -> Unit, onFailure: (String) -> Unit) {
        AppSession.service.getPictures(userId, PictureListMapper(onSuccess)::mapPictures, onFailure)
    }

    fun addChannelImage(url: String, onSuccess: (ItemClickCallback) -> Unit, onFailure: (String) -> Unit) {
        AppSession.service.addPicture(url, { onSuccess(it.toPicture()) }, onFailure)
    }

    /** Deletes a photo; the reply is the album's cover afterwards, if any. */
    fun deleteChannelImage(id: Int, onSuccess: (ItemClickCallback?) -> Unit, onFailure: (String) -> Unit) {
        AppSession.service.getPicture(id, PictureMapper2(onSuccess), onFailure)
    }

    fun setChannelCover(id: Int, onResult: (Boolean, String) -> Unit) {
        AppSession.service.queryById(id, onResult)
    }

    /** Uploads a picture file; on success the message is its URL. */
    fun uploadFile(file: java.io.File, imgType: Int, onResult: (Boolean, String) -> Unit) {
        AppSession.service.uploadImageFile(file, imgType, token ?: "", ImageUploadCallback { ok, url -> onResult(ok, url ?: "") }) { onResult(false, it) }
    }

    /** The cached user belongs to the previous server, so it is dropped, with their guild and levels. */
    fun refresh() {
        account = null
        isLoggedIn = false
        guildInfo = null
        levelInfo = null
    }

    fun sendVerificationCode(phone: String, scene: SmsScene, onResult: (Boolean, String) -> Unit) {
        AppSession.service.sendSmsCode(phone, scene.code, onResult)
    }

    /** rest/login with the phone and its SMS code; the token is saved before onSuccess runs. */
    fun loginByMobile(mobile: String, smsCode: String, deviceToken: String?, onSuccess: (NewLoginResponse) -> Unit, onFailure: (String) -> Unit) {
        AppSession.service.login(LoginType.Mobile, mobile, smsCode, deviceToken, LoginResultHandler(onSuccess), onFailure)
    }

    /** WeChat, QQ or partner login with the code their authorization returned (rest/login, identityType 2). */
    fun loginByThirdParty(type: LoginType, code: String, deviceToken: String?, onSuccess: (NewLoginResponse) -> Unit, onFailure: (String) -> Unit) {
        AppSession.service.login(type, code, code, deviceToken, LoginResultHandler(onSuccess), onFailure)
    }

    /** A new account has no avatar or gender yet: the login screen asks for them. */
    fun needCompleteUserInfo(): Boolean = currentUser.let { it == null || it.avatarUrl.isNullOrEmpty() || it.gender == 0 }

    companion object {
        /** The process's UserModels (AppSession.stateStore), as screens ask for it. */
        @JvmStatic
        fun get(context: Context): UserModels = AppSession.stateStore

        /** Saves the given profile fields (rest/user/edit; null ones stay) and keeps the user the server returns. */
        @JvmStatic
        fun modifyUserInfo(model: UserModels, nickname: String?, gender: Gender?, avatarUrl: String?, birthday: String?, signature: String?, callback: (Boolean, String) -> Unit) {
            val code = when (gender) { Gender.Male -> 1; Gender.Female -> 2; Gender.Unknown -> 0; null -> null }
            AppSession.service.updateUserInfo(nickname, code, avatarUrl, birthday, signature,
                { user -> model.account = UserProfile(user.userId, user.accountId, user); callback(true, "") },
                { message -> callback(false, message) })
        }
    }

    /** Saves name, gender and avatar (rest/user/edit) and keeps the user the server returns. */
    fun updateUserInfo(nickname: String, gender: Gender, avatarUrl: String, callback: (Boolean, String) -> Unit) {
        val code = when (gender) { Gender.Male -> 1; Gender.Female -> 2; Gender.Unknown -> 0 }
        AppSession.service.updateUserInfo(nickname, code, avatarUrl, null, null,
            { user -> account = UserProfile(user.userId, user.accountId, user); callback(true, "") },
            { message -> callback(false, message) })
    }

    /** Saves a new nickname or gender of the logged-in user (the edit-profile and gender dialogs). */
    fun updateUserInfo(nick: String? = null, gender: Gender? = null, callback: (Boolean, String) -> Unit) =
        modifyUserInfo(this, nick, gender, null, null, null, callback)

    /** Auto-login with the saved token (rest/login, identityType 0), then the user's info. */
    fun loginWithDeviceToken(deviceToken: String?, callback: (Boolean, String) -> Unit) {
        val token = getLoginToken() ?: return callback(false, "")
        AppSession.service.login(LoginType.Auto, AppSettings.getUserId() ?: "", token, deviceToken, LoginSuccessHandler(this, callback), StringFlagForwarder(callback))
    }

    /** Loads the logged-in user (rest/user/1.4/getInfo), keeps it and connects the IM session. */
    fun login(userId: String, type: LoginType, callback: (Boolean, String) -> Unit) {
        AppSession.service.relogin(userId, LoginCompletionHandler(this, type, callback), StringFlagForwarder(callback))
    }

    /** How a private message send ended, for the chat's send callbacks. */
    enum class SendResult { Success, CachedByServer, Black, Failure, Unreachable, InvalidUserId }

    /**
     * Sends a private message through the IM client (RongCloudMessageClient.sendMessage: type 2 is
     * a card). serverCache marks a text the server keeps back for review: its success reads
     * CachedByServer.
     */
    fun sendMessage(targetAccount: String, text: String, type: Int, serverCache: Boolean, callback: (SendResult) -> Unit) {
        AppSession.connectionManager.sendMessage(targetAccount, text, type) { success, code ->
            callback(sendResultOf(success, code, serverCache))
        }
    }

    /** Sends a voice message: the IM client uploads the file first. */
    fun sendVoiceMessage(targetAccount: String, file: java.io.File, duration: Int, cacheTime: Int, callback: (SendResult) -> Unit) {
        AppSession.connectionManager.sendVoiceMessage(targetAccount, file, duration) { success, _, code ->
            callback(sendResultOf(success, code, false))
        }
    }

    private fun sendResultOf(success: Boolean, code: Int, serverCache: Boolean): SendResult = when {
        success -> if (serverCache) SendResult.CachedByServer else SendResult.Success
        code == io.rong.imlib.RongIMClient.ErrorCode.RC_NET_UNAVAILABLE.value -> SendResult.Unreachable
        else -> SendResult.Failure
    }

    /** Another user's card (rest/user/view), as TargetInfoMapper makes it. */
    fun fetchUserInfo(userId: String, onSuccess: (RoomUserItem) -> Unit, onFailure: (ResultCode, String) -> Unit) =
        AppSession.service.getTargetInfo(userId, TargetInfoMapper(onSuccess), onFailure)

    /** Looks up a contact's nickname and avatar (rest/user/1.6.2/information) for the chat list. */
    fun getFriendInfo(userId: String, callback: app.network.JsonCallback<app.network.model.FriendInfo>, onFail: () -> Unit) {
        kotlinx.coroutines.MainScope().launch {
            try {
                val reply = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    app.account.UserDetailRepo.getInformation(userId)
                }
                val user = reply.data?.user
                val context = app.network.model.FriendInfo.Context(user?.avatarUrl, user?.nickname)
                callback.onSuccess(com.lzy.okgo.model.Response.success(app.network.model.FriendInfo(reply.code, reply.msg, context)))
            } catch (e: Exception) {
                onFail()
            }
        }
    }
}
