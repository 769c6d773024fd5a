/*
 * Handles a forced logout: shows a toast chosen by kick-out type, where banned accounts get the
 * reason's own message. It then closes the database, reinitialises circle unread tracking and
 * clears cookies.
 */
package app.callback

import app.channel.UserModels
import app.chat.db.DatabaseProxy
import app.environment.map.CookieSetup
import app.manager.CircleUnreadMsgManager
import app.util3.ToastUtils

object KickOutHandler :(UserModels.KickOutReason)->Unit{
    override fun invoke(p1: UserModels.KickOutReason) {
        handleKickOut(p1)
    }

}
fun handleKickOut(reason: UserModels.KickOutReason) {
    when (reason.type) {
        UserModels.KickOutType.Normal -> {
            ToastUtils.showShort("请重新登录")
        }

        UserModels.KickOutType.RemoteLogin -> {
            ToastUtils.showShort("该账号在其他设备登录了，请重新登录！")
        }

        UserModels.KickOutType.BannedAccount -> {
            ToastUtils.showShort(reason.message)
        }

        else -> {

        }
    }
    // Runs for every kick-out type, including those that show no toast.
    DatabaseProxy.close()
    CircleUnreadMsgManager.init()
    CookieSetup.clearCookies()

}
