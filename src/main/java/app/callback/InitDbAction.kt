package app.callback

import app.channel.AppSettings
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo
import app.config2.AppConfig
import app.environment.map.CookieSetup
import app.logging.LoggerDelegate
import app.manager.CircleUnreadMsgManager
import app.manager.NetTaskLauncher
import com.umeng.analytics.MobclickAgent

object InitDbAction: ()->Unit{
    override fun invoke() {
        LoggerDelegate.log("Login", "initDbManager -> ${AppSettings.getEnvName()}")
        // The database must be initialised before any DAO call below.
        DatabaseProxy.initDbManager(AppConfig.getApp(), AccountUidProvider())
        DatabaseProxy.getMessageDao().resetPendingMessages()

        // Every chat info in state 2 is moved to state 1 before anything else touches the chats.
        val allSendChatInfo: List<ChatInfo> = DatabaseProxy.getChatInfoDao().getByState(2)
        for (chatInfo in allSendChatInfo) {
            chatInfo.setState(1)
            DatabaseProxy.getChatInfoDao().update(chatInfo)
        }
        CircleUnreadMsgManager.init()

        // Throws if no user is logged in, so this action must only run after login.
        val userInfoDb = ServiceLocator.getInstance().userModel!!
        val userIdString = userInfoDb.accountId.toString()
        MobclickAgent.onProfileSignIn(userIdString)
        LoggerDelegate.setUserId(userIdString)
        // The log upload runs 3000 ms later, not immediately.
        ServiceLocator.postDelayed(3000L, MediaPlayerManager)
        CookieSetup.onLogin()
        // Guild info is requested only when it is not cached, and nothing happens if no request is
        // set.
        if (ServiceLocator.getInstance().guildInfo == null) {
            ServiceLocator.getInstance().getGuildInfoRequest()?.invoke()
        }
        LoadingHelper.onLoggedIn()
        NetTaskLauncher.launchUnreadFetch()
    }
}
