/*
 * Handles a chat row click as a function: for any chat whose id is not "10001", it opens the
 * binder's delete menu anchored at the view and vibrates briefly.
 */
package app.chat.binding

import android.view.View
import app.chat.db2.ChatInfo
import app.media.VibratorHelper

/**
 * 聊天列表项点击：非系统消息触发长按菜单 + 震动。
 */
class ChatItemClickAction(private val binder: MessageListBinder) : (ChatInfo, View) -> Unit {
    fun onChatItemClick(chatInfo: ChatInfo, view: View) {
        if (chatInfo.chatId != "10001") {
            binder.showDeleteMenu(chatInfo, view)
            VibratorHelper.vibrateShort()
        }
    }

    override fun invoke(p1: ChatInfo, p2: View) = onChatItemClick(p1, p2)
}
