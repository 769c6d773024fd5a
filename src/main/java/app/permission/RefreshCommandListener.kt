/*
 * Listens for refresh commands. For the private chat order command, it posts DelayedRefreshTask on
 * the UI handler to reload card recommendation info.
 */
package app.permission

import app.config2.AppConfig
import com.welvavan.potato.manager.NetRequestRefreshManager
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class RefreshCommandListener(
    val fragment: FixPrivateChatFragment
) : NetRequestRefreshManager.NetRequestRefreshListener {
    
    override fun onRefreshCommand(refreshCommand: NetRequestRefreshManager.RefreshCommand) {
        when (refreshCommand.command) {
            "cmd_private_chat_god_order" -> {
                // While a card request is already running, nothing is scheduled, so requests don't
                // pile up.
                if (fragment.isRequestingCardInfo) {
                    return
                }
                // A delay of zero or less becomes 0L. For example, -5 is posted with no delay.
                val delay = if (refreshCommand.delayMilli > 0) refreshCommand.delayMilli else 0L
                AppConfig.uiHandler.postDelayed(
                    DelayedRefreshTask(this), delay
                )
            }
        }
    }
}
