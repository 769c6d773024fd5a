/*
 * Routes system command actions by their cmd string. The ban command hands LoadingHelper a
 * kick-out reason of type BannedAccount that carries the action's message. The refresh command
 * passes the message to NetRequestRefreshManager. Any other cmd is ignored.
 */
package app.media

import app.callback.LoadingHelper
import app.channel.UserModels
import com.welvavan.potato.manager.NetRequestRefreshManager
import com.garlerix.model.SystemCommandAction

/**
 * 系统命令行处理器
 *
 * 处理账号封禁（fjzh）和网络刷新（sxqq）等系统命令。
 */
object SystemCommandHandler {

    /** 账号被封禁的系统命令 */
    private const val CMD_BAN_ACCOUNT = "fjzh"

    /** 网络请求刷新的系统命令 */
    private const val CMD_REFRESH_NET = "sxqq"

    /**
     * 分发系统命令行
     *
     * @param commandAction 系统命令
     */
    fun dispatch(commandAction: SystemCommandAction) {
        // Matching is exact string equality, so case or extra spaces cause the command to be
        // ignored.
        when (commandAction.cmd) {
            CMD_BAN_ACCOUNT -> {
                // 账号封禁处理
                LoadingHelper.getInstance().handleAccountEvent(
                    UserModels.KickOutReason(
                        UserModels.KickOutType.BannedAccount,
                        commandAction.message
                    )
                )
            }
            CMD_REFRESH_NET -> {
                // 网络请求刷新
                NetRequestRefreshManager.handleRefreshCommand(commandAction.message)
            }
            // 其他系统命令静默忽略
        }
    }
}
