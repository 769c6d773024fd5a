/*
 * Runs when a text send finishes: reloads the rows matching the insert id, sets their sendStatus,
 * writes them back, then shows a toast for some outcomes.
 */
package app.enums

import app.chat.db.DatabaseProxy
import app.channel.UserModels

class TextSendCallback(private val insertId: Long, private val toast: (String) -> Unit) :
    (UserModels.SendResult) -> Unit {
    override fun invoke(result: UserModels.SendResult) {
        handleResult(result)
    }

    fun handleResult(result: UserModels.SendResult) {
        //获取新插入到数据库中的消息
        val msgList = DatabaseProxy.messageDao().getMessageListOfTime(insertId)
        // Success, CachedByServer and Black all set sendStatus 0; any other result sets 1.
        if (result == UserModels.SendResult.Success || result == UserModels.SendResult.CachedByServer) {
            msgList.map { it.sendStatus = 0 }
        } else if (result == UserModels.SendResult.Black) {
            msgList.map { it.sendStatus = 0 }
        } else {
            msgList.map { it.sendStatus = 1 }
        }
        msgList.map {
            //状态重新更新到数据库里
            DatabaseProxy.messageDao().updateMessage(it)
        }
        // Success toasts an empty string, Failure "send failed", Unreachable "peer offline" and
        // InvalidUserId "invalid user ID"; other results show nothing.
        when (result) {
            UserModels.SendResult.Success -> {
                toast("")
            }
            UserModels.SendResult.Failure -> {
                toast("发送失败")
            }
            UserModels.SendResult.Unreachable -> {
                toast("对方离线")
            }
            UserModels.SendResult.InvalidUserId -> {
                toast("用户ID无效")
            }
            else -> {}
        }
    }
}
