/*
 * Performs the setup that follows a login: opens the database for the current user and fails
 * pending sends, then ties analytics and logging to the account id, syncs cookies, fetches guild
 * info if it is missing, notifies LoadingHelper and starts the unread fetch. It requires a user
 * model in ServiceLocator, as the !! throws without one.
 */
package app.callback

import app.channel.AppSettings
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.chat.db.message.Message2
import app.config2.AppConfig
import app.environment.map.CookieSetup
import app.logging.LoggerDelegate
import app.manager.CircleUnreadMsgManager
import app.manager.NetTaskLauncher
import com.umeng.analytics.MobclickAgent

object InitDbAction: ()->Unit{
    override fun invoke() {
        LoggerDelegate.log("Login", "initDbManager -> ${AppSettings.getServerEnvType()}")
        // Has to run before any DAO call below, with AccountUidProvider giving the database the
        // current user id.
        DatabaseProxy.initDbManager(AppConfig.app, AccountUidProvider())
        DatabaseProxy.messageDao().resetPendingMessages()

        // Every message still sending (state 2) is moved to failed (state 1) before anything else touches the chats.
        val allSendChatInfo: List<Message2> = DatabaseProxy.messageDao().getMessageListOfSendState(2)
        for (chatInfo in allSendChatInfo) {
            chatInfo.sendStatus = 1
            DatabaseProxy.messageDao().updateMessage(chatInfo)
        }
        CircleUnreadMsgManager.init()

        val userInfoDb = ServiceLocator.getInstance().userModel!!
        val userIdString = userInfoDb.accountId.toString()
        MobclickAgent.onProfileSignIn(userIdString)
        LoggerDelegate.setUserId(userIdString)
        ServiceLocator.postDelayed(3000L, MediaPlayerManager)
        CookieSetup.syncCookies()
        if (ServiceLocator.getInstance().guildInfo == null) {
            ServiceLocator.getInstance().getGuildInfoRequest()?.invoke()
        }
        LoadingHelper.onLoggedIn()
        NetTaskLauncher.launchUnreadFetch()
    }
}
